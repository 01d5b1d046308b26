/*
 * Keeps the app's local data in an SQLite file of eight tables, which onCreate creates together
 * the first time the file is opened. Each data method gets the database from the helper and runs
 * one insert, update, delete or query, and most of them close the handle before returning. Results
 * come back as one string or number, or as a list of maps from column name to text value, one map
 * per row. Porosiat works as a running order: saving the same barcode and name again raises its
 * Sasia, and PorosiaUpdate steps a line up or down by one. Dokumentat holds several rows per
 * DokID, which are read back either as one header entry per document or as one Artikulli value per
 * row.
 */
package com.example.kontxrestm.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * As an SQLiteOpenHelper it opens the file lazily on the first get...Database call, and it reopens
 * the file on a later call after a method has closed it.
 */
public class Database extends SQLiteOpenHelper {

    /**
     * This version is stored in the file. Raising it makes the helper call onUpgrade on existing
     * files, not onCreate.
     */
    private static final int DATABASE_VERSION = 7;
    private static final String DATABASE_NAME = "db_kontxMobileRest20241101";

    /**
     * Table names are used both in onCreate and in the queries below, so for a new file, changing
     * one here changes both together.
     */
    private static final String TBL_Artikujt = "Artikujt";
    private static final String TBL_Klientat = "Klientat";
    private static final String TBL_Dokumentat = "Dokumentat";
    private static final String TBL_Definimet = "Definimet";
    private static final String TBL_Shfrytezuesit = "Shfrytezuesit";
    private static final String TBL_Porosiat = "Porosiat";
    private static final String TBL_Printerat = "Printerat";
    private static final String TBL_Lic = "LicenseKey";

    /**
     * Column names are concatenated into the SQL strings. Several hand-written queries below, such
     * as DokumentatLista and DokumentUpdate, spell the same names literally, so a rename has to be
     * made in both places.
     */
    private static String ArtikullID = "ArtikullID";
    private static String ArtikullBarcode = "ArtikullBarcode";
    private static String ArtikullEmri = "ArtikullEmri";
    private static String Njesia = "Njesia";
    private static String Sasia = "Sasia";
    private static String Cmimi = "Cmimi";

    private static String KID = "KID";
    private static String KlientID = "KlientID";
    private static String KlientEmri = "KlientEmri";
    private static String NrFiskal = "NrFiskal";
    private static String Adresa = "Adresa";
    private static String Saldo = "Saldo";

    private static String ID = "ID";
    private static String DokID = "DokID";
    private static String Lloji = "Lloji";
    private static String Data = "Data";
    private static String Shfrytezuesi = "Shfrytezuesi";
    private static String Klienti = "Klienti";
    private static String Artikulli = "Artikulli";
    private static String Statusi = "Statusi";
    private static String VleraTotal = "VleraTotal";
    private static String StatusiX = "StatusiX";

    private static String DefinimID = "DefinimID";
    private static String BazaKryesore = "BazaKryesore";
    private static String DBName = "DBName";
    private static String Ambienti = "Ambienti";
    private static String FiskalStatus = "FiskalStatus";

    private static String ShfrytezuesID = "ShfrytezuesID";
    private static String EmriMbiemri = "EmriMbiemri";
    private static String Fjalekalimi = "Fjalekalimi";

    /**
     * Porosiat uses the same column names as Artikujt under separate fields. Maps from
     * PorosiatLista therefore carry the keys ArtikullID, ArtikullBarcode, ArtikullEmri, Sasia and
     * Cmimi, just like maps from ArtikujtLista.
     */
    private static String Porosia_ArtikullID = "ArtikullID";
    private static String Porosia_ArtikullBarcode = "ArtikullBarcode";
    private static String Porosia_ArtikullEmri = "ArtikullEmri";
    private static String Porosia_Sasia = "Sasia";
    private static String Porosia_Cmimi = "Cmimi";
    private static String Porosia_Zbritje = "Zbritje";
    private static String Porosia_Tatimi = "Tatimi";

    private static String PrinterID = "PrinterID";
    private static String PrinterEmriMAC = "PrinterEmriMAC";

    private static String LicenseDate = "LicenseDate";


    public Database(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    /**
     * Runs only when the database file does not exist yet and creates every table in one pass. The
     * RUAJ methods add rows later.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Sasia and Cmimi are TEXT, so numbers stored by callers come back as strings and compare
        // as text inside SQL.
        String CREATE_TABLE_Artikujt = "CREATE TABLE " + TBL_Artikujt + "("
                + ArtikullID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + ArtikullBarcode + " TEXT,"
                + ArtikullEmri + " TEXT,"
                + Njesia + " TEXT,"
                + Sasia + " TEXT,"
                + Cmimi + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Artikujt);

        String CREATE_TABLE_Klientat = "CREATE TABLE " + TBL_Klientat + "("
                + KID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + KlientID + " TEXT,"
                + KlientEmri + " TEXT,"
                + NrFiskal + " TEXT,"
                + Adresa + " TEXT,"
                + Saldo + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Klientat);

        // DokID is separate from the autoincrement ID key, so several rows can share one DokID,
        // each carrying its own Artikulli value.
        String CREATE_TABLE_Dokumentat = "CREATE TABLE " + TBL_Dokumentat + "("
                + ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + DokID + " INTEGER,"
                + Lloji + " TEXT,"
                + Data + " TEXT,"
                + Shfrytezuesi + " TEXT,"
                + Klienti + " TEXT,"
                + Artikulli + " TEXT,"
                + Statusi + " TEXT,"
                + VleraTotal + " TEXT,"
                + StatusiX + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Dokumentat);

        String CREATE_TABLE_Definimet = "CREATE TABLE " + TBL_Definimet + "("
                + DefinimID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + BazaKryesore + " TEXT,"
                + DBName + " TEXT,"
                + Ambienti + " TEXT,"
                + FiskalStatus + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Definimet);

        String CREATE_TABLE_Shfrytezuesit = "CREATE TABLE " + TBL_Shfrytezuesit + "("
                + ShfrytezuesID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + EmriMbiemri + " TEXT,"
                + Fjalekalimi + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Shfrytezuesit);

        // PorosiaID is the key used by UpdateArtikullEmri, PorosiaFshije and PorosiaUpdate. Sasia
        // is TEXT here but is read back as an integer by the getMevcutAdet helpers.
        String CREATE_TABLE_Porosiat = "CREATE TABLE " + TBL_Porosiat + "("
                + "PorosiaID" + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + Porosia_ArtikullID + " TEXT,"
                + Porosia_ArtikullBarcode + " TEXT,"
                + Porosia_ArtikullEmri + " TEXT,"
                + Porosia_Sasia + " TEXT,"
                + Porosia_Cmimi + " TEXT,"
                + Porosia_Zbritje + " TEXT,"
                + Porosia_Tatimi + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Porosiat);

        String CREATE_TABLE_Printerat = "CREATE TABLE " + TBL_Printerat + "("
                + PrinterID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + PrinterEmriMAC + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Printerat);


        // LicID is written literally and no method in this class reads it.
        String CREATE_TABLE_Lic = "CREATE TABLE " + TBL_Lic + " ("
                + "LicID INTEGER PRIMARY KEY AUTOINCREMENT, "
                + LicenseDate + " TEXT"
                + ")";
        db.execSQL(CREATE_TABLE_Lic);
    }

    /**
     * Called only for an existing file whose stored version is lower than DATABASE_VERSION. The
     * body leaves the existing tables as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // Fshij Art
    public void ArtikullFshije(int _fshijeID) {
        // Matches the decimal text of the int against ArtikullBarcode, not ArtikullID. For
        // example, 42 deletes every row whose barcode is exactly "42", while a row with "042"
        // stays.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Artikujt, ArtikullBarcode + " = ?", new String[]{String.valueOf(_fshijeID)});
        db.close();
    }

    // Fshij Klientin
    public void KlientFshije(int _fshijeID) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Compares against the TEXT column KlientID, so 7 matches "7" but not "07", and every
        // matching row is removed.
        db.delete(TBL_Klientat, KlientID + " = ?", new String[]{String.valueOf(_fshijeID)});
        db.close();
    }

    // Fshij Dokumentin
    public void DokumentFshije(int _fshijeID) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every row that shares this DokID, meaning the whole document with all of its
        // Artikulli rows.
        db.delete(TBL_Dokumentat, DokID + " = ?", new String[]{String.valueOf(_fshijeID)});
        db.close();
    }

    // Update Dokumentati (0)
    public boolean DokumentUpdate(String DID, String X) {

        // Sets Statusi on every row of the document, and returns true when at least one row had
        // this DokID. Writing "0" puts the document into the PADERGUAR lists, and any other value
        // takes it out of them.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues args = new ContentValues();
        args.put(Statusi, X);

        int rowsAffected = db.update(TBL_Dokumentat, args, "DokID=?", new String[]{String.valueOf(DID)});

        return rowsAffected > 0;
    }

    // RUAJTJA NE ARTIKULLI LOKAL
    public void ArtikullRUAJ(String _ArtikullBarcode, String _ArtikullEmri,
                             String _Njesia, String _Sasia, String _Cmimi) {

        // Always inserts a new row. Saving the same barcode twice gives two rows, each with its
        // own ArtikullID.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(ArtikullBarcode, _ArtikullBarcode);
        values.put(ArtikullEmri, _ArtikullEmri);
        values.put(Njesia, _Njesia);
        values.put(Sasia, _Sasia);
        values.put(Cmimi, _Cmimi);

        db.insert(TBL_Artikujt, null, values);
        db.close();
    }

    // RUAJTJA NE KLIENTAT LOKAL
    public void KlientRUAJ(String _KlientID, String _KlientEmri,
                           String _NrFiskal, String _Adresa, String _Saldo) {

        // Inserts without looking for an existing KlientID, so repeated saves produce rows that
        // differ only in KID.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KlientID, _KlientID);
        values.put(KlientEmri, _KlientEmri);
        values.put(NrFiskal, _NrFiskal);
        values.put(Adresa, _Adresa);
        values.put(Saldo, _Saldo);

        db.insert(TBL_Klientat, null, values);
        db.close();
    }

    // RUAJTJA NE DOKUMENTAT LOKAL
    public void DokumentRUAJ(int _DokID, String _Lloji,
                             String _Data, String _Shfrytezuesi,
                             String _Klienti, String _Artikulli,
                             String _Statusi, String _VleraTotal,
                             String _StatusiX) {

        // Writes exactly one row. A document with three Artikulli values takes three calls with
        // the same _DokID and header values, and DokumentatLista later merges those into one
        // entry.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(DokID, _DokID);
        values.put(Lloji, _Lloji);
        values.put(Data, _Data);
        values.put(Shfrytezuesi, _Shfrytezuesi);
        values.put(Klienti, _Klienti);
        values.put(Artikulli, _Artikulli);
        values.put(Statusi, _Statusi);
        values.put(VleraTotal, _VleraTotal);
        values.put(StatusiX, _StatusiX);

        db.insert(TBL_Dokumentat, null, values);
        db.close();
    }

    // RUAJTJA NE DEFINIMET LOKAL
    public void DefinimetRUAJ(String _BazaKryesore, String _DBName,
                              String _Ambienti, String _FiskalStatus) {

        // Adds a row on each call. The getters below take MAX per column, so with several rows
        // each getter returns that column's greatest text, and the values may come from different
        // rows.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(BazaKryesore, _BazaKryesore);
        values.put(DBName, _DBName);
        values.put(Ambienti, _Ambienti);
        values.put(FiskalStatus, _FiskalStatus);

        db.insert(TBL_Definimet, null, values);
        db.close();
    }

    // RUAJTJA NE SHFRYTEZUESIT LOKAL
    public void ShfrytezuesitRUAJ(String _EmriMbiemri, String _Fjalekalimi) {

        // getShfrytezuesInfo looks these rows up by Fjalekalimi and returns the EmriMbiemri of the
        // first match.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(EmriMbiemri, _EmriMbiemri);
        values.put(Fjalekalimi, _Fjalekalimi);

        db.insert(TBL_Shfrytezuesit, null, values);
        db.close();
    }

    // BEJ LISTEN E ARTIKUJVE
    public ArrayList<HashMap<String, String>> ArtikujtLista() {
        // Copies each row into a HashMap keyed by column name using getString, so NULL columns map
        // to null and numbers arrive as text. An empty table gives an empty list. The other list
        // methods repeat the same loop.
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + TBL_Artikujt;
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> art_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                art_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return art_lista;
    }

    // BEJ LISTEN E KLIENTEVE
    public ArrayList<HashMap<String, String>> KlientatLista() {
        SQLiteDatabase db = this.getReadableDatabase();

        String selectQuery = "SELECT * FROM " + TBL_Klientat;
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> klient_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                klient_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return klient_lista;
    }

    // BEJ LISTEN E DOKUMENTATOVE
    public ArrayList<HashMap<String, String>> DokumentatLista() {
        SQLiteDatabase db = this.getReadableDatabase();

        // DISTINCT over the header columns folds a document's rows into one entry, with the
        // highest DokID first. If two rows of one DokID differ in any selected column, that
        // document appears more than once.
        String selectQuery = "SELECT DISTINCT DokID,Lloji,Data,Klienti,Shfrytezuesi,Statusi,VleraTotal FROM " + TBL_Dokumentat + " ORDER BY DokID DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> klient_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                klient_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return klient_lista;
    }

    // BEJ LISTEN E DOKUMENTE DETALE
    public ArrayList<HashMap<String, String>> DokumentDetaletLista(int DokID) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Gives one map per row of the document, each with only the Artikulli key. With no ORDER
        // BY, the order is whatever order SQLite scans the rows in.
        String selectQuery = "SELECT Artikulli FROM " + TBL_Dokumentat + " WHERE DokID='" + DokID + "'";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> klient_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                klient_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return klient_lista;
    }

    // BEJ LISTEN E DOKUMENTATOVE
    public ArrayList<HashMap<String, String>> DokumentatListaPADERGUAR() {
        SQLiteDatabase db = this.getReadableDatabase();

        // Works like DokumentatLista, but keeps only rows whose Statusi text is exactly '0' and
        // also includes StatusiX in each entry.
        String selectQuery = "SELECT DISTINCT DokID,Lloji,Data,Klienti,Shfrytezuesi,Statusi,VleraTotal,StatusiX FROM " + TBL_Dokumentat + " WHERE Statusi='0' ORDER BY DokID DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> klient_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                klient_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return klient_lista;
    }

    // BEJ LISTEN E DETALEVE DOKUMENTATOVE
    public ArrayList<HashMap<String, String>> DokumentDetaletListaPADERGUAR() {
        SQLiteDatabase db = this.getReadableDatabase();

        // Has no DISTINCT, so it returns one entry per row: a document shows up once for each
        // Artikulli, with its header columns repeated.
        String selectQuery = "SELECT DokID,Lloji,Data,Klienti,Shfrytezuesi,Statusi,VleraTotal,StatusiX,Artikulli FROM " + TBL_Dokumentat + " WHERE Statusi='0' ORDER BY DokID DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> klient_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                klient_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return klient_lista;
    }

    // ARTIKULLI NUMURO RRESHTAT
    public int getRowCountArtikujt() {
        // Loads every row and counts them through the cursor, so the result is a row count, not a
        // count of distinct barcodes.
        String countQuery = "SELECT  * FROM " + TBL_Artikujt;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();

        return rowCount;
    }

    // KLIENTATI NUMURO RRESHTAT
    public int getRowCountKlientat() {
        String countQuery = "SELECT  * FROM " + TBL_Klientat;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();

        return rowCount;
    }

    // DOKUMENTATI NUMURO RRESHTAT
    public int getRowCountDokumentat() {
        // Counts rows, not documents, so a document stored with three Artikulli rows adds three.
        String countQuery = "SELECT  * FROM " + TBL_Dokumentat;
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(countQuery, null);
        int rowCount = cursor.getCount();
        db.close();
        cursor.close();

        return rowCount;
    }

    // BEJ NUMRIN E FUNDIT TE DOKUMENTIT
    public int getMaxDokID() {
        SQLiteDatabase db = this.getReadableDatabase();

        // MAX(DokID)+1 gives the next document number: with DokIDs 5 and 9 stored it returns 10.
        // On an empty table MAX is NULL, NULL+1 stays NULL, and simpleQueryForLong reads that as
        // 0.
        try (SQLiteStatement stmt = db.compileStatement("SELECT MAX(DokID)+1 FROM " + TBL_Dokumentat)) {

            return (int) stmt.simpleQueryForLong();
        }
    }

    // MARRU BAZAKRYESORE
    public String getBazaKryesore() {
        SQLiteDatabase db = this.getReadableDatabase();
        // The aggregate always yields one row, so the query does not throw. It returns null when
        // Definimet is empty, and otherwise the greatest BazaKryesore text.
        try (SQLiteStatement stmt = db.compileStatement("SELECT MAX(BazaKryesore) FROM " + TBL_Definimet)) {
            return stmt.simpleQueryForString();
        }
    }

    // MARRU AMBIENTI
    public String getAmbienti() {
        SQLiteDatabase db = this.getReadableDatabase();
        try (SQLiteStatement stmt = db.compileStatement("SELECT MAX(Ambienti) FROM " + TBL_Definimet)) {
            return stmt.simpleQueryForString();
        }
    }

    // MARRU FISKAL STATUSI
    public String getFiskalStatus() {
        SQLiteDatabase db = this.getReadableDatabase();
        try (SQLiteStatement stmt = db.compileStatement("SELECT MAX(FiskalStatus) FROM " + TBL_Definimet)) {
            return stmt.simpleQueryForString();
        }
    }

    // MARRU DBName
    public String getDBName() {
        SQLiteDatabase db = this.getReadableDatabase();
        try (SQLiteStatement stmt = db.compileStatement("SELECT MAX(DBName) FROM " + TBL_Definimet)) {
            return stmt.simpleQueryForString();
        }
    }

    // UPDATE AMBIENTI NGA LOKAL
    public void UpdateAmbienti(String ambienti) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues args = new ContentValues();
        args.put(Ambienti, ambienti);

        // A null where clause updates Ambienti on every Definimet row. If the table is empty
        // nothing is written, and getAmbienti still returns null.
        db.update(TBL_Definimet, args, null, null);
        db.close();
    }

    // MARRU INFO PER SHFRYTEZUESIN NGA LOKAL
    public String getShfrytezuesInfo(String _Fjalekalimi) {
        SQLiteDatabase db = this.getReadableDatabase();

        // Binds _Fjalekalimi as a parameter, and String.valueOf turns a null argument into the
        // text "null". simpleQueryForString throws SQLiteDoneException when no row matches, so an
        // unknown value raises an exception rather than returning null.
        try (SQLiteStatement stmt = db.compileStatement("SELECT EmriMbiemri FROM " + TBL_Shfrytezuesit + " WHERE Fjalekalimi=?")) {
            stmt.bindString(1, String.valueOf(_Fjalekalimi));
            return stmt.simpleQueryForString();
        }
    }

    // FSHIJ TE DHENAT ARTIKULLIT
    public void resetTablesArtikujt() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause empties the table. AUTOINCREMENT keeps its counter in
        // sqlite_sequence, so new ArtikullID values continue above the highest one ever issued.
        db.delete(TBL_Artikujt, null, null);
        db.close();
    }

    // FSHIJ TE DHENAT KLIENTAT
    public void resetTablesKlientat() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Klientat, null, null);
        db.close();
    }

    // FSHIJ TE DHENAT DOKUMENTAT
    public void resetTablesDokumentat() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Dokumentat, null, null);
        db.close();
    }

    // FSHIJ TE DHENAT DEFINIMET
    public void resetTablesDefinimet() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Definimet, null, null);
        db.close();
    }

    // FSHIJ TE DHENAT SHFRYTEZUESIT
    public void resetTablesShfrytezuesit() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Shfrytezuesit, null, null);
        db.close();
    }

    // RUAJTJA NE PORSOSIAT LOKAL
    public void PorosiatRUAJ(String ArtikullID, String ArtikullBarcode, String ArtikullEmri,
                             String Sasia, String Cmimi, String Zbritje, String Tatimi) {

        // Merges lines by barcode plus name. An existing line gets its Sasia raised by exactly
        // one, and the passed Sasia, Cmimi, Zbritje and Tatimi are ignored; those values are
        // stored only on the first save. For example, a line with Sasia "3" becomes 4 after
        // another call with the same barcode and name.
        SQLiteDatabase db = this.getWritableDatabase();

        int mevcutAdet = getMevcutAdetPorosiat(db, ArtikullBarcode, ArtikullEmri);

        // A matching row whose Sasia reads as 0, including non-numeric text, is handled the same
        // as no row, so a second row is inserted for that barcode and name.
        if (mevcutAdet != 0) {

            ContentValues args = new ContentValues();
            args.put(Porosia_Sasia, mevcutAdet + 1);

            // The where clause matches every row with this barcode and name, so any duplicate rows
            // all get the same new value.
            db.update(TBL_Porosiat, args, Porosia_ArtikullBarcode + "=? AND " + Porosia_ArtikullEmri + "=?",
                    new String[]{String.valueOf(ArtikullBarcode), String.valueOf(ArtikullEmri)});
            db.close();
        } else {

            ContentValues values = new ContentValues();
            values.put(Porosia_ArtikullID, ArtikullID);
            values.put(Porosia_ArtikullBarcode, ArtikullBarcode);
            values.put(Porosia_ArtikullEmri, ArtikullEmri);
            values.put(Porosia_Sasia, Sasia);
            values.put(Porosia_Cmimi, Cmimi);
            values.put(Porosia_Zbritje, Zbritje);
            values.put(Porosia_Tatimi, Tatimi);

            // Ekleme işlemi
            db.insert(TBL_Porosiat, null, values);
            db.close();
        }
    }

    // UPDATE ARTIKULLI EMRI
    public void UpdateArtikullEmri(String porosiaID, String artikullEmri) {
        // Changing the name changes the merge key, so a later PorosiatRUAJ with the old name no
        // longer finds this row and inserts a new one.
        SQLiteDatabase db = this.getWritableDatabase();

        // Update edilecek değerleri tutan ContentValues oluşturuluyor.
        ContentValues args = new ContentValues();
        args.put(Porosia_ArtikullEmri, artikullEmri);

        db.update(TBL_Porosiat, args, "PorosiaID=?", new String[]{String.valueOf(porosiaID)});
        db.close();
    }


    // FSHIJ TE DHENAT PORSOSIAT
    public void resetTablesPorosiat() {
        // Empties the order, and PorosiaID values issued afterwards still continue above the old
        // ones because of AUTOINCREMENT.
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Porosiat, null, null);
        db.close();
    }

    // FSHIJ PORSOSINE
    public void PorosiaFshije(int _fshijeID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Porosiat, "PorosiaID = ?",
                new String[]{String.valueOf(_fshijeID)});
        db.close();
    }

    // NUMURO RRESHTAT PORSOSIAT
    public int getRowCountPorosiat() {
        String countQuery = "SELECT  * FROM " + TBL_Porosiat;
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery(countQuery, null);

        int rowCount = cursor.getCount();
        db.close();
        cursor.close();

        return rowCount;
    }

    // UPDATE ADETA
    public boolean PorosiaUpdate(String porosiaID, String state) {
        // state "1" adds one and any other string subtracts one. For example, Sasia 3 with state
        // "0" becomes 2, while Sasia 1 with state "0" returns false and writes nothing, so this
        // method never lowers a 1 to 0. A PorosiaID with no row reads as 0, the update touches
        // nothing and the result is false. A null state throws NullPointerException at
        // state.equals.
        SQLiteDatabase db = this.getWritableDatabase();

        // Mevcut adedi al
        int mevcutAdet = getMevcutAdet(db, porosiaID);

        // Yeni adedi hesapla (+1 veya -1)
        int yeniAdet = state.equals("1") ? mevcutAdet + 1 : mevcutAdet - 1;

        // Eğer state 1 olmadığında ve mevcutAdet 1 olduğunda işlemi durdur
        if (!state.equals("1") && mevcutAdet == 1) {
            return false;
        }

        // Yeni adedi güncelle
        ContentValues args = new ContentValues();
        args.put(Porosia_Sasia, yeniAdet);

        int rowsAffected = db.update(TBL_Porosiat, args, "PorosiaID=?", new String[]{String.valueOf(porosiaID)});

        // Güncelleme başarılı ise true döndür
        return rowsAffected > 0;
    }

    // Mevcut adedi getiren yardımcı fonksiyon
    private int getMevcutAdet(SQLiteDatabase db, String porosiaID) {
        // Reads Sasia for one PorosiaID and converts the TEXT with getInt, so "3" gives 3 and a
        // missing row gives 0. The -1 check skips reading when getColumnIndex cannot find the
        // column.
        String selectQuery = "SELECT " + Porosia_Sasia + " FROM " + TBL_Porosiat + " WHERE PorosiaID = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(porosiaID)});

        int mevcutAdet = 0;
        if (cursor.moveToFirst()) {
            int sasiaColumnIndex = cursor.getColumnIndex(Porosia_Sasia);
            if (sasiaColumnIndex != -1) {
                mevcutAdet = cursor.getInt(sasiaColumnIndex);
            }
        }
        cursor.close();
        return mevcutAdet;
    }

    /**
     * Performs the same lookup keyed by name and barcode, binding the arguments in the WHERE order
     * with the name first. When several rows match, only the first row's Sasia is used.
     */
    private int getMevcutAdetPorosiat(SQLiteDatabase db, String artikullBarcode, String artikullEmri) {
        String selectQuery = "SELECT " + Porosia_Sasia + " FROM " + TBL_Porosiat + " WHERE " + Porosia_ArtikullEmri + "=? AND " + Porosia_ArtikullBarcode + " = ?";
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(artikullEmri), String.valueOf(artikullBarcode)});

        int mevcutAdet = 0;
        if (cursor.moveToFirst()) {
            int sasiaColumnIndex = cursor.getColumnIndex(Porosia_Sasia);
            if (sasiaColumnIndex != -1) {
                mevcutAdet = cursor.getInt(sasiaColumnIndex);
            }
        }
        cursor.close();
        return mevcutAdet;
    }

    // BEJ LISTEN E PORSOSIVE
    public ArrayList<HashMap<String, String>> PorosiatLista() {
        SQLiteDatabase db = this.getReadableDatabase();

        // Puts the newest lines first, since the AUTOINCREMENT PorosiaID grows with each insert.
        String selectQuery = "SELECT * FROM " + TBL_Porosiat + " ORDER BY PorosiaID DESC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> p_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                p_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return p_lista;
    }

    // BEJ LISTEN E PORSOSIVE KONTX
    public ArrayList<HashMap<String, String>> PorosiatListaKontX() {
        SQLiteDatabase db = this.getReadableDatabase();

        // Puts the oldest lines first, i.e. in the order they were added, and otherwise returns
        // the same maps as PorosiatLista.
        String selectQuery = "SELECT * FROM " + TBL_Porosiat + " ORDER BY PorosiaID ASC";
        Cursor cursor = db.rawQuery(selectQuery, null);

        ArrayList<HashMap<String, String>> p_lista = new ArrayList<HashMap<String, String>>();

        if (cursor.moveToFirst()) {
            do {
                HashMap<String, String> map = new HashMap<String, String>();

                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    map.put(cursor.getColumnName(i), cursor.getString(i));
                }

                p_lista.add(map);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();

        return p_lista;
    }


    // RUAJTJA NE PRINTERAT LOKAL
    public void PrinteratRUAJ(String _PrinterEmriMAC) {

        // Adds a row on each call. getPrinterEmriMAC reads MAX, so with several rows the greatest
        // text wins, not the last one saved, and resetTablesPrinterat empties the table so the
        // next save becomes the only value.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(PrinterEmriMAC, _PrinterEmriMAC);

        db.insert(TBL_Printerat, null, values);
        db.close();
    }

    // MARRU PrinterEmriMAC
    public String getPrinterEmriMAC() {
        SQLiteDatabase db = this.getReadableDatabase();
        try (SQLiteStatement stmt = db.compileStatement("SELECT MAX(PrinterEmriMAC) FROM " + TBL_Printerat)) {
            return stmt.simpleQueryForString();
        }
    }

    // FSHIJ TE DHENAT PRINTERAT
    public void resetTablesPrinterat() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Printerat, null, null);
        db.close();
    }

    // RUAJTJA NE LicenseKey LOKAL
    public void LicRUAJ(String _LicenseDate) {
        // Inserts one more row per call, and getLic reads only the greatest LicenseDate text
        // across all of them.
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(LicenseDate, _LicenseDate);

        db.insert(TBL_Lic, null, values);
        db.close();
    }

    // MARRU Lic
    public String getLic() {
        SQLiteDatabase db = this.getReadableDatabase();
        // MAX compares LicenseDate as text, so the greatest string wins, and the result is null
        // when no row has been saved.
        SQLiteStatement stmt = db.compileStatement("SELECT MAX(" + LicenseDate + ") FROM " + TBL_Lic);
        return stmt.simpleQueryForString();
    }

    // FSHIJ TE DHENAT Lic
    public void resetTablesLic() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TBL_Lic, null, null);
        db.close();
    }
}
