/*
 * Holds the header of one document (type, numbers, client, totals, customs and payment data,
 * waiter, table, register and fiscal data) and turns it into the text of an SQL INSERT for the
 * Dokumentat table. The constructor only copies its arguments, turning the fiscal number into
 * text. Save reads every stored field except the document ID to build the statement, which it
 * returns without running. Text values pass through escape, so quotes inside them are doubled and
 * nulls become empty text.
 */
package com.example.kontxrestm.kontxClass;

public class Dokumentat {

    /**
     * Kept by the constructor but not written by Save; the insert names no DokumentID column.
     */
    private int _DokumentID;
    private String _DokumentLloji;
    private int _ObjektID;
    private String _ObjektEmri;
    private String _DokumentNr;
    private String _DokumentNr2;
    private String _DokumentNr3;
    private String _Data;
    private int _KlientID;
    private String _KlientEmri;
    private String _Qyteti;
    private String _KlientDokumentID;
    private String _KlientDokumentData;
    private String _Pershkrimi;
    private String _PrinterFiskal;

    private double _VleraTotal;
    private String _KodiDoganor;
    private String _Monedha;
    private double _Kursi;
    private double _VleraDoganimi;
    private double _VleraTvsh;
    private double _VleraTransporti;
    private double _VleraTaksaDoganore;
    private double _VleraSigurimi;
    private double _VleraTjera;
    private double _ShpenzimTotal;
    private double _DoganaTotal;
    private double _Pagesa;
    private String _LlojiPageses;
    private String _Banka;
    private String _Kesti;
    private double _AfatiPageses;
    private String _Kamarier;
    private String _Tavolina;
    private String _ARKA;
    /**
     * Stored as text, though the constructor receives it as an int.
     */
    private String _FiskalNR;
    private String _Z;
    private String _T;
    private String _Statusi;
    private String _CNR;
    private int _RezID;
    private String _Komercialisti;

    public Dokumentat(int _DokumentID,String _DokumentLloji,int _ObjektID,String _ObjektEmri,String _DokumentNr,String _DokumentNr2
            , String _DokumentNr3,String _Data, int _KlientID, String _KlientEmri, String _Qyteti, String _KlientDokumentID,
                      String _KlientDokumentData, String _Pershkrimi,String _PrinterFiskal,double _VleraTotal,String _KodiDoganor,String _Monedha,
                      double _Kursi,double _VleraDoganimi,double _VleraTvsh,double _VleraTransporti,double _VleraTaksaDoganore,double _VleraSigurimi,
                      double _VleraTjera,double _ShpenzimTotal,double _DoganaTotal,double _Pagesa,String _LlojiPageses,String _Banka,
                      String _Kesti,double _AfatiPageses,String _Kamarier,String _Tavolina,String _ARKA,	int _FiskalNR,String _Z,
                      String _T,String _Statusi, String _CNR,int _RezID,String _Komercialisti)
    {
        // String.valueOf on a null DokumentNr yields the text "null", so escape later sees that
        // text rather than null and does not turn it into empty text.
        this._DokumentID=_DokumentID;this._DokumentLloji=_DokumentLloji;this._ObjektID=_ObjektID;this._ObjektEmri=_ObjektEmri;this._DokumentNr=String.valueOf(_DokumentNr);
        this._DokumentNr2=_DokumentNr2;this._DokumentNr3=_DokumentNr3;this._Data=_Data;this._KlientID=_KlientID;this._KlientEmri=_KlientEmri;this._Qyteti=_Qyteti;
        this._KlientDokumentID=_KlientDokumentID;this._KlientDokumentData=_KlientDokumentData;this._Pershkrimi=_Pershkrimi;this._PrinterFiskal=_PrinterFiskal;
        this._VleraTotal=_VleraTotal;this._KodiDoganor=_KodiDoganor;this._Monedha=_Monedha;this._Kursi=_Kursi;this._VleraDoganimi=_VleraDoganimi;
        this._VleraTvsh=_VleraTvsh;this._VleraTransporti=_VleraTransporti;this._VleraTaksaDoganore=_VleraTaksaDoganore;this._VleraSigurimi=_VleraSigurimi;
        this._VleraTjera=_VleraTjera;this._ShpenzimTotal=_ShpenzimTotal;this._DoganaTotal=_DoganaTotal;this._Pagesa=_Pagesa;this._LlojiPageses=_LlojiPageses;
        this._Banka=_Banka;this._Kesti=_Kesti;this._AfatiPageses=_AfatiPageses;this._Kamarier=_Kamarier;this._Tavolina=_Tavolina;this._ARKA=_ARKA;
        // _FiskalNR becomes the decimal digits of the int, so 42 becomes "42"; Save writes it
        // quoted and without escape.
        this._FiskalNR=String.valueOf(_FiskalNR);this._Z=_Z;this._T=_T;this._Statusi=_Statusi;this._CNR=_CNR;this._RezID=_RezID;this._Komercialisti=_Komercialisti;
    }

    // Doubles single quotes so a value can sit inside an SQL string literal; null becomes empty text
    private static String escape(String value) {
        // Example: a client name Ana's Bar becomes Ana''s Bar, which SQL reads back as Ana's Bar.
        return value == null ? "" : value.replace("'", "''");
    }

    //Metoda Tranferit e te dhenave te rekordit ne DB
    public String Save(){
        // Column and value order must stay aligned; Statusi comes before ARKA in both lists,
        // unlike the field order. ObjektID, KlientID and RezID are written inside quotes like
        // text. Kursi, AfatiPageses and the amounts from VleraTotal through Pagesa are written
        // bare as doubles, so a VleraTotal of 12.5 appears as 12.5 and one of 12 as 12.0.
        String SQL="INSERT INTO Dokumentat(DokumentLloji,ObjektID,ObjektEmri,DokumentNr,DokumentNr2,DokumentNr3,Data,KlientID,KlientEmri,Qyteti,KlientDokumentID,KlientDokumentData,Pershkrimi,PrinterFiskal,VleraTotal, KodiDoganor, Monedha, Kursi, VleraDoganimi, VleraTvsh, VleraTransporti, VleraTaksaDoganore, VleraSigurimi, VleraTjera,ShpenzimTotal,DoganaTotal,Pagesa,LlojiPageses,Banka,Kesti,AfatiPageses,Kamarier,Tavolina,Statusi,ARKA,FiskalNR,Z,T,CNR,RezID,Komercialisti) VALUES ('"
                +escape(_DokumentLloji)+"','"+_ObjektID+"','"+escape(_ObjektEmri)+"','"+escape(_DokumentNr)+"','"+escape(_DokumentNr2)+"','"+escape(_DokumentNr3)+"','"+escape(_Data)+"','"+_KlientID+"','"+escape(_KlientEmri)+"','"+escape(_Qyteti)+"','"+escape(_KlientDokumentID)+"','"+escape(_KlientDokumentData)+"','"+escape(_Pershkrimi)+"','"+
                escape(_PrinterFiskal)+"',"+_VleraTotal+",'"+escape(_KodiDoganor)+"','"+escape(_Monedha)+"',"+_Kursi+","+_VleraDoganimi+","+_VleraTvsh+","+_VleraTransporti+","+
                _VleraTaksaDoganore+","+_VleraSigurimi+","+_VleraTjera+","+_ShpenzimTotal+","+_DoganaTotal+","+_Pagesa+",'"+
                escape(_LlojiPageses)+"','"+escape(_Banka)+"','"+escape(_Kesti)+"',"+_AfatiPageses+",'"+escape(_Kamarier)+"','"+escape(_Tavolina)+"','"+escape(_Statusi)+"','"+
                escape(_ARKA)+"','"+_FiskalNR+"','"+escape(_Z)+"','"+escape(_T)+"','"+escape(_CNR)+"','"+_RezID+"','"+escape(_Komercialisti)+"')";
        return SQL;
    }

}
