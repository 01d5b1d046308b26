/*
 * Runs the order screen for one table. It loads categories, items and the table's current order
 * lines from a remote SQL database through ConnectionClass, and pending lines from the local
 * Database. The waiter can filter, search and add extras to lines, then send, print or close the
 * table, which writes Dokumentat and DokumentDetalet rows remotely. Click handlers store filters,
 * table and document IDs in static Constant fields, then start AsyncTasks whose background code
 * reads them. When the local fiscal status is "1", a Bluetooth fiscal printer is opened in
 * onCreate, driven on worker threads through invokeHelper, and closed in onDestroy.
 */
package com.example.kontxrestm;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mirivo.fiscalprinter.FiscalPrinterException;
import com.mirivo.fiscalprinter.kos.FMP10KOS;
import com.example.kontxrestm.Interface.ArtikujtItemClickListener;
import com.example.kontxrestm.Interface.ExtratItemClickListener;
import com.example.kontxrestm.Interface.KategoriaItemClickListener;
import com.example.kontxrestm.Interface.PorosiaItemClickListener;
import com.example.kontxrestm.adapter.ArtikujtAdapter;
import com.example.kontxrestm.adapter.ExtraAdapter;
import com.example.kontxrestm.adapter.KategoriaAdapter;
import com.example.kontxrestm.adapter.PorosiaAdapter;
import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.kontxClass.DokumentDetalet;
import com.example.kontxrestm.kontxClass.Dokumentat;
import com.example.kontxrestm.model.ArtikujtModel;
import com.example.kontxrestm.model.ExtratModel;
import com.example.kontxrestm.model.KategoriaModel;
import com.example.kontxrestm.model.PorosiaModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The four listener interfaces let the category, item, order-line and extras adapters call back
 * into this activity, which reloads data or opens the extras dialog in response.
 */
public class Porosiat extends AppCompatActivity implements KategoriaItemClickListener, ArtikujtItemClickListener, PorosiaItemClickListener, ExtratItemClickListener {
    private KategoriaAdapter adapterKategoria;
    private ArtikujtAdapter adapterArtikujt;
    private PorosiaAdapter adapterPorosiat;
    ImageView imgClose;
    /**
     * One shared instance serves every background task and every SQL write method below, so it
     * must be assigned before any task is started.
     */
    ConnectionClass connectionClass;
    private ExtraAdapter adapterExtra;
    TextView txt_kuzhine, txt_banak, txt_meny, txt_tavolina;
    private RecyclerView recyclerKategoria, recyclerArtikujt, recyclerPorosiat, recyclerExtrat;
    Button btnMbylle, btnPorosia, btnKupon;
    EditText txt_kerko;
    /**
     * Holds a leading space, so formatPrice output reads like "3.88 EUR" when the two are
     * concatenated.
     */
    String currency;
    TextView txt_vleraTotal;
    ImageView imgReportXZ;
    /**
     * Points to the name view of the currently open extras dialog; it stays null until dialog()
     * runs for the first time, and onExtratItemClick writes into it.
     */
    TextView txt_Artikull_Extra;
    //********PrinterFiskal********
    private FMP10KOS mFMP;
    /**
     * Set in connectFiscal; connect later uses it to resolve the stored MAC address into a device.
     */
    private BluetoothAdapter mBtAdapter;
    /**
     * Kept so that disconnect can close the RFCOMM socket opened by the most recent connect.
     */
    private BluetoothSocket mBtSocket;
    /**
     * Service record UUID passed to createRfcommSocketToServiceRecord in connect.
     */
    private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    /**
     * Request code used by enableBluetooth when it starts the system enable-Bluetooth activity.
     */
    private static final int REQUEST_ENABLE_BT = 1;
    private static final int REQUEST_DEVICE = 2;
    /**
     * Started by TavMbylle before a send or close and stopped by every load task's onPostExecute,
     * whichever finishes.
     */
    private ShimmerFrameLayout mShimmerViewContainer;
    /**
     * Empty-state view shared by all four lists, so whichever task finishes last decides whether
     * it is visible.
     */
    LinearLayout zbrazt_layout;
    /**
     * Each list is replaced as a whole by its task's result and handed to a freshly built adapter.
     */
    private List<KategoriaModel> tablesListKategoria = new ArrayList<>();
    private List<ArtikujtModel> tablesListArtikujt = new ArrayList<>();
    private List<PorosiaModel> tablesListPorosiat = new ArrayList<>();
    /**
     * Passed to the extras dialog's first adapter, so the dialog briefly shows the previous item's
     * extras until GetDataExtrat replaces it.
     */
    private List<ExtratModel> tablesListExtrat = new ArrayList<>();

    /**
     * Wires the views and the three grids, starts the initial loads, installs the tab, search and
     * button handlers, reads the table-closing setting and connects the printer when that is
     * enabled.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_porosiat);

        // The action bar is configured and then hidden, so navigation happens through imgClose and
        // onBackPressed rather than an up arrow.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);// back button
        getSupportActionBar().hide(); //hide the title bar

        currency = " EUR";

        recyclerKategoria = findViewById(R.id.recyclerKategori);
        recyclerArtikujt = findViewById(R.id.recyclerArtikujt);
        recyclerPorosiat = findViewById(R.id.recyclerPorosiat);
        btnMbylle = findViewById(R.id.btnMbylle);
        btnPorosia = findViewById(R.id.btnPorosia);
        btnKupon = findViewById(R.id.btnKupon);
        imgClose = findViewById(R.id.img_close);
        zbrazt_layout = findViewById(R.id.zbrazt_layout);
        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);
        txt_kerko = findViewById(R.id.txt_kerko);
        txt_meny = findViewById(R.id.txt_meny);
        txt_banak = findViewById(R.id.txt_banak);
        txt_kuzhine = findViewById(R.id.txt_kuzhine);
        txt_tavolina = findViewById(R.id.txt_tavolina);
        txt_vleraTotal = findViewById(R.id.txt_vleraTotal);
        imgReportXZ = findViewById(R.id.img_XZ_Resport);
        //----------------------------------------------------------------------------------------------------
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getApplicationContext(), 3);
        recyclerKategoria.setLayoutManager(gridLayoutManager1);
        recyclerKategoria.setHasFixedSize(true);
        //----------------------------------------------------------------------------------------------------
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getApplicationContext(), 3);
        recyclerArtikujt.setLayoutManager(gridLayoutManager2);
        recyclerArtikujt.setHasFixedSize(true);
        //----------------------------------------------------------------------------------------------------
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(getApplicationContext(), 1);
        recyclerPorosiat.setLayoutManager(gridLayoutManager3);
        recyclerPorosiat.setHasFixedSize(true);

        // Created before the three tasks because their doInBackground methods call CONN and GetSQL
        // on it.
        connectionClass = new ConnectionClass();
        // AsyncTask.execute queues these on the serial background executor, so categories, items
        // and order lines load one after another, and each onPostExecute updates the shared
        // shimmer and empty views.
        new GetDataKategori().execute();
        new GetDataArtikujt().execute();
        new GetDataPorosiat().execute();
        //-------------------------------------------------------
        txt_tavolina.setText("Tavolina: " + Constant.TavolinaEmri);
        //-------------------------------------------------------
        btnMbylle.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                showKonfirmoDialog();
            }
        });
        // Sending the order runs PorosiaTavolinen in the background; afterwards TavMbylle always
        // returns to the tables screen.
        btnPorosia.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new TavMbylle().execute("Porosia");
            }
        });
        // Runs the same flow as the order button but through KuponTavolinen, which also resets
        // Dokumentnr2 and shows an extra success toast.
        btnKupon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                new TavMbylle().execute("Kupon");
            }
        });
        //-------------------------------------------------------
        txt_meny.setText(Html.fromHtml("<u>Menyja</u>"));
        txt_meny.setTypeface(null, Typeface.BOLD);
        txt_meny.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                txt_meny.setText(Html.fromHtml("<u>Menyja</u>"));
                txt_meny.setTypeface(null, Typeface.BOLD);
                txt_banak.setText(Html.fromHtml("Banak"));
                txt_banak.setTypeface(null, Typeface.NORMAL);
                txt_kuzhine.setText(Html.fromHtml("Kuzhine"));
                txt_kuzhine.setTypeface(null, Typeface.NORMAL);
                // An empty fragment makes GetDataKategori use its unfiltered query over all named
                // groups.
                Constant.ClickItemMeny = "";
                new GetDataKategori().execute();
            }
        });
        //-------------------------------------------------------
        txt_banak.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                txt_meny.setText(Html.fromHtml("Menyja"));
                txt_meny.setTypeface(null, Typeface.NORMAL);
                txt_banak.setText(Html.fromHtml("<u>Banak</u>"));
                txt_banak.setTypeface(null, Typeface.BOLD);
                txt_kuzhine.setText(Html.fromHtml("Kuzhine"));
                txt_kuzhine.setTypeface(null, Typeface.NORMAL);
                // Appended right after "where GrupEmri", so the query becomes GrupEmri in (...),
                // keeping only groups that have at least one item whose ProdhohetNe contains
                // Banak.
                Constant.ClickItemMeny = "in (SELECT Grupi FROM Artikujt WHERE ProdhohetNe like '%Banak%' AND Grupi<>'')";
                new GetDataKategori().execute();
            }
        });
        //-------------------------------------------------------
        txt_kuzhine.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                txt_meny.setText(Html.fromHtml("Menyja"));
                txt_meny.setTypeface(null, Typeface.NORMAL);
                txt_banak.setText(Html.fromHtml("Banak"));
                txt_banak.setTypeface(null, Typeface.NORMAL);
                txt_kuzhine.setText(Html.fromHtml("<u>Kuzhine</u>"));
                txt_kuzhine.setTypeface(null, Typeface.BOLD);
                // Same filter as the Banak tab, but it matches items whose ProdhohetNe contains
                // Kuzhine.
                Constant.ClickItemMeny = "in (SELECT Grupi FROM Artikujt WHERE ProdhohetNe like '%Kuzhine%' AND Grupi<>'')";
                new GetDataKategori().execute();
            }
        });
        //-------------------------------------------------------
        txt_kerko.addTextChangedListener(new TextWatcher() {

            // afterTextChanged and beforeTextChanged only log the text; the search itself happens
            // in onTextChanged.
            public void afterTextChanged(Editable s) {
                Log.d("data", s.toString());
            }

            public void beforeTextChanged(CharSequence s,
                                          int start, int count, int after) {
                Log.d("data", s.toString());
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {
                // A search runs only once at least two characters are typed, for example "ca".
                // Deleting back to one character does not reload, so the earlier results stay on
                // screen.
                if (s.length() > 1) {
                    // A non-empty SearchArtikujt makes GetDataArtikujt run a name search that
                    // ignores the selected category.
                    Constant.SearchArtikujt = s.toString();
                    new GetDataArtikujt().execute();
                }
            }
        });
        //--------------------------------ktheHome-------------------------------------
        imgClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                Database db = new Database(getApplicationContext());
                if (db.getRowCountPorosiat() == 0) {
                    Constant.TavolinaID = "";
                    Constant.TavolinaEmri = "";
                    Constant.ClickItemMeny = "";
                    Constant.ClickItemKategoria = "";
                    Intent i = new Intent(Porosiat.this, Tavolinat.class);
                    startActivity(i);
                } else {
                    // With pending local lines the screen stays open and a toast asks the waiter
                    // to check the items.
                    Toast.makeText(Porosiat.this, "Keni porosi në proces ? \n Kontrolloni artikujt !", Toast.LENGTH_SHORT).show();
                }
            }
        });
        //*****************--------------------------------------------------------------*****************
        imgReportXZ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Alert Dialog
                AlertDialog dialog = new AlertDialog.Builder(Porosiat.this)
                        .setTitle(getString(R.string.app_name))
                        .setMessage("Konfirmoni që të shtypët Raporti Z ?")
                        .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                performZReport();
                            }
                        })
                        .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .create();
                dialog.show();
            }
        });
        //*****************--------------------------------------------------------------*****************
        try {
            ResultSet rs = connectionClass.GetSQL("Select * from Config_KontX where [key]='MbylljaTavolines'");
            while (rs.next()) {
                if (rs.getString("value").equals("0")) {
                    btnMbylle.setEnabled(false);
                } else {
                    btnMbylle.setEnabled(true);
                }
            }
        } catch (Exception e) {
            btnMbylle.setEnabled(true);
        }
        //********PrinterFiskal********
        Database db = new Database(getApplicationContext());
        if (db.getFiskalStatus().equals("1")) {
            connectFiscal();
        }
    }

    /**
     * Clearing the search text makes GetDataArtikujt take the category branch, so tapping a
     * category overrides any earlier search.
     */
    @Override
    public void onKategoriaItemClick(String grupEmri) {
        Constant.ClickItemKategoria = grupEmri;
        Constant.SearchArtikujt = "";
        new GetDataArtikujt().execute();
    }

    @Override
    public void onArtikujtItemClick(String ArtikullID) {
        new GetDataPorosiat().execute();
    }

    @Override
    public void onPorosiaItemClick(String ArtikullID) {
        // Constant.PorosiatExtraClick decides whether this click opens the extras dialog or just
        // reloads. The flag is reset after use, so the next click reloads unless the flag is set
        // again.
        if (Constant.PorosiatExtraClick) {
            dialog();
            Constant.PorosiatExtraClick = false;
        } else {
            new GetDataPorosiat().execute();
        }
    }

    @Override
    public void onExtratItemClick(int position, String Extra) {
        // Adding an extra toggles it as a comma-prefixed suffix. For example, "Kafe" plus a tap on
        // "Qumesht" gives "Kafe,Qumesht", and a second tap removes ",Qumesht" again.
        if (txt_Artikull_Extra.getText().toString().indexOf("," + Extra) == -1) {
            txt_Artikull_Extra.setText(txt_Artikull_Extra.getText().toString() + "," + Extra);
        } else {
            txt_Artikull_Extra.setText(txt_Artikull_Extra.getText().toString().replace(("," + Extra), ""));
        }
    }

    //******************-----------------------------------******************
    //******************-----------------------------------******************
    //******************-----------------------------------******************
    public class GetDataKategori extends AsyncTask<Void, Void, List<KategoriaModel>> {
        @Override
        protected List<KategoriaModel> doInBackground(Void... voids) {
            List<KategoriaModel> tempList = new ArrayList<>();
            try {

                String query = "";
                // An empty filter lists every group with a non-empty name; otherwise the stored
                // fragment is appended as a condition on GrupEmri.
                if (Constant.ClickItemMeny == "") {
                    query = "Select *,(SELECT COUNT(*) FROM Artikujt WHERE Grupi=GrupEmri) AS COUNT from Grupet where GrupEmri<>'' order by GrupEmri";
                } else {
                    query = "Select *,(SELECT COUNT(*) FROM Artikujt WHERE Grupi=GrupEmri) AS COUNT from Grupet where GrupEmri " + Constant.ClickItemMeny + " order by GrupEmri";
                }

                // CONN works as a connectivity check: on null the task shows a toast and returns
                // an empty list, and onPostExecute then shows the empty-state view.
                Connection con = connectionClass.CONN();
                if (con == null) {
                    postToast("Problem me rrjet.");
                } else {
                    ResultSet rs = connectionClass.GetSQL(query);
                    while (rs.next()) {
                        String GrupID = rs.getString("GrupID");
                        String GrupEmri = rs.getString("GrupEmri");
                        String Count = rs.getString("COUNT");
                        KategoriaModel kategoria = new KategoriaModel(GrupID, GrupEmri, Count);
                        tempList.add(kategoria);
                    }
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }
            return tempList;
        }

        @Override
        protected void onPostExecute(List<KategoriaModel> result) {
            if (result.isEmpty()) {
                recyclerKategoria.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                zbrazt_layout.setVisibility(View.VISIBLE);
            } else {
                zbrazt_layout.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                recyclerKategoria.setVisibility(View.VISIBLE);
                tablesListKategoria = result;
                adapterKategoria = new KategoriaAdapter(Porosiat.this, tablesListKategoria, Porosiat.this);
                recyclerKategoria.setAdapter(adapterKategoria);
            }
        }
    }
    //******************-----------------------------------******************

    //******************-----------------------------------******************
    public class GetDataArtikujt extends AsyncTask<Void, Void, List<ArtikujtModel>> {
        @Override
        protected List<ArtikujtModel> doInBackground(Void... voids) {
            List<ArtikujtModel> tempList = new ArrayList<>();
            try {

                String query = "";
                if (Constant.ClickItemKategoria == "") {
                    if (Constant.SearchArtikujt == "") {
                        // Every row has SASIA set to the constant 0, so the ORDER BY SASIA clause
                        // does not rank the rows.
                        query = "Select TOP 35 ArtikullID,Barcode, Emri, Foto,CmimiShitjes,Zbritje,Tatimi, 0 As SASIA " +
                                "FROM Artikujt A WHERE (Kategoria='Mall' or Kategoria='Prodhim') " +
                                "GROUP BY ArtikullID,Barcode,Emri,Foto,CmimiShitjes,Tatimi,Zbritje " +
                                "ORDER BY SASIA DESC";
                    } else {
                        query = "Select TOP 35 ArtikullID,Barcode, Emri, Foto,CmimiShitjes,Zbritje,Tatimi, 0 As SASIA " +
                                "FROM Artikujt A WHERE (Kategoria='Mall' or Kategoria='Prodhim') AND Emri like '%" + Constant.SearchArtikujt.replace("'", "''").replace(" ", "%") + "%' " +
                                "GROUP BY ArtikullID,Barcode,Emri,Foto,CmimiShitjes,Tatimi,Zbritje " +
                                "ORDER BY SASIA DESC";
                    }
                } else {
                    if (Constant.SearchArtikujt == "") {
                        // A selected category with no search text filters by Grupi. The group name
                        // is escaped with sqlText, and the search box is cleared.
                        query = "Select TOP 35 ArtikullID,Barcode, Emri, Foto,CmimiShitjes,Zbritje,Tatimi, 0 As SASIA " +
                                "FROM Artikujt A WHERE (Kategoria='Mall' or Kategoria='Prodhim') AND Grupi='" + sqlText(Constant.ClickItemKategoria) + "' " +
                                "GROUP BY ArtikullID,Barcode,Emri,Foto,CmimiShitjes,Tatimi,Zbritje " +
                                "ORDER BY SASIA DESC";
                        runOnUiThread(() -> txt_kerko.setText(""));
                    } else {
                        // Once search text is present, the name search runs across all categories
                        // even though a category is selected.
                        query = "Select TOP 35 ArtikullID,Barcode, Emri, Foto,CmimiShitjes,Zbritje,Tatimi, 0 As SASIA " +
                                "FROM Artikujt A WHERE (Kategoria='Mall' or Kategoria='Prodhim') AND Emri like '%" + Constant.SearchArtikujt.replace("'", "''").replace(" ", "%") + "%' " +
                                "GROUP BY ArtikullID,Barcode,Emri,Foto,CmimiShitjes,Tatimi,Zbritje " +
                                "ORDER BY SASIA DESC";
                    }
                }

                Connection con = connectionClass.CONN();
                if (con == null) {
                    postToast("Problem me rrjet.");
                } else {
                    // Each row becomes an ArtikujtModel holding ID, barcode, name, sale price,
                    // discount and tax as strings.
                    ResultSet rs = connectionClass.GetSQL(query);
                    while (rs.next()) {
                        String artikullID = rs.getString("ArtikullID");
                        String artikullBarcode = rs.getString("Barcode");
                        String artikullEmri = rs.getString("Emri");
                        String cmimiShitje = rs.getString("CmimiShitjes");
                        String zbritje = rs.getString("Zbritje");
                        String tatimi = rs.getString("Tatimi");
                        ArtikujtModel artikujt = new ArtikujtModel(artikullID, artikullBarcode, artikullEmri, cmimiShitje, zbritje, tatimi);
                        tempList.add(artikujt);
                    }
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }
            return tempList;
        }

        @Override
        protected void onPostExecute(List<ArtikujtModel> result) {
            if (result.isEmpty()) {
                recyclerArtikujt.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                zbrazt_layout.setVisibility(View.VISIBLE);
            } else {
                zbrazt_layout.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                recyclerArtikujt.setVisibility(View.VISIBLE);
                tablesListArtikujt = result;
                adapterArtikujt = new ArtikujtAdapter(Porosiat.this, tablesListArtikujt, Porosiat.this);
                recyclerArtikujt.setAdapter(adapterArtikujt);
            }
        }
    }

    //******************-----------------------------------******************
    public class GetDataPorosiat extends AsyncTask<Void, Void, List<PorosiaModel>> {
        @Override
        protected List<PorosiaModel> doInBackground(Void... voids) {
            List<PorosiaModel> tempList = new ArrayList<>();
            try {
                // ... Tabela Local (Lokale)
                Database db = new Database(getApplicationContext());
                // Local lines keep their PorosiaID, so they can be told apart from the remote
                // lines added below.
                ArrayList<HashMap<String, String>> porosiaHashMapList = db.PorosiatLista();
                ArrayList<PorosiaModel> porosiaModelList = new ArrayList<>();
                for (HashMap<String, String> porosiaMap : porosiaHashMapList) {
                    PorosiaModel porosiaModel = mapToPorosiaModel(porosiaMap);
                    porosiaModelList.add(porosiaModel);
                }
                try {
                    // ... DokumentDetalet (Live)
                    if (Constant.TavolinaStatus.equals("1")) {
                        Connection con = connectionClass.CONN();
                        // The price is shown with tax: CmimiKredi*(1+Tatimi/100), rounded to two
                        // places. For example, 1.00 at 18 tax becomes 1.18.
                        String query = "Select  ArtikullID,ArtikullBarcode, ArtikullEmri,SasiaKredi AS Sasia,Round((CmimiKredi*(1+(Tatimi/100))),2) AS CmimiShitjes,Tatimi,Zbritje, 0 As SASIAX FROM DokumentDetalet where DokumentID='" + sqlText(Constant.DokumentID) + "' Order By ID DESC";
                        if (con == null) {
                            postToast("Problem me rrjet.");
                        } else {
                            ResultSet rs = connectionClass.GetSQL(query);
                            while (rs.next()) {
                                String artikullID = rs.getString("ArtikullID");
                                String artikullBarcode = rs.getString("ArtikullBarcode");
                                String artikullEmri = rs.getString("ArtikullEmri");
                                String cmimiShitje = rs.getString("CmimiShitjes");
                                String sasia = rs.getString("Sasia");
                                String zbritje = rs.getString("Zbritje");
                                String tatimi = rs.getString("Tatimi");
                                // Remote lines get PorosiaID "0", which separates them from local
                                // rows that still have to be sent.
                                PorosiaModel porosiat = new PorosiaModel("0", artikullID, artikullBarcode, artikullEmri, sasia, cmimiShitje, zbritje, tatimi);
                                porosiaModelList.add(porosiat);
                            }
                        }
                    }
                } catch (Exception e) {
                    Log.e("Error", e.getMessage());
                }
                return porosiaModelList;
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }
            return tempList;
        }

        @Override
        protected void onPostExecute(List<PorosiaModel> result) {
            if (result.isEmpty()) {
                recyclerPorosiat.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                zbrazt_layout.setVisibility(View.VISIBLE);
                txt_vleraTotal.setText(formatPrice(0) + currency);
            } else {
                zbrazt_layout.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                recyclerPorosiat.setVisibility(View.VISIBLE);
                tablesListPorosiat = result;
                adapterPorosiat = new PorosiaAdapter(Porosiat.this, tablesListPorosiat, Porosiat.this);
                recyclerPorosiat.setAdapter(adapterPorosiat);
                //Vlera Total
                double vleraTotal = 0;
                for (PorosiaModel porosiaModel : tablesListPorosiat) {
                    double cmimiShitjes = Double.parseDouble(porosiaModel.getCmimiShitjes());
                    double sasia = Double.parseDouble(porosiaModel.getSasia());
                    double zbritje = Double.parseDouble(porosiaModel.getZbritje());
                    vleraTotal += sasia * cmimiShitjes * (1 - zbritje / 100);
                }
                txt_vleraTotal.setText(formatPrice(vleraTotal) + currency);
            }
        }
    }

    /**
     * Converts one local row map into a PorosiaModel. The local key "Cmimi" fills the sale price,
     * and a missing key leaves that field null.
     */
    private static PorosiaModel mapToPorosiaModel(HashMap<String, String> porosiaMap) {
        String porosiaID = porosiaMap.get("PorosiaID");
        String artikullID = porosiaMap.get("ArtikullID");
        String artikullBarcode = porosiaMap.get("ArtikullBarcode");
        String artikullEmri = porosiaMap.get("ArtikullEmri");
        String sasia = porosiaMap.get("Sasia");
        String cmimiShitjes = porosiaMap.get("Cmimi");
        String zbritje = porosiaMap.get("Zbritje");
        String tatimi = porosiaMap.get("Tatimi");

        return new PorosiaModel(porosiaID, artikullID, artikullBarcode, artikullEmri, sasia, cmimiShitjes, zbritje, tatimi);
    }

    //******************-----------------------------------******************
    public class GetDataExtrat extends AsyncTask<Void, Void, List<ExtratModel>> {
        @Override
        protected List<ExtratModel> doInBackground(Void... voids) {
            List<ExtratModel> tempList = new ArrayList<>();
            try {
                Connection con = connectionClass.CONN();
                if (con == null) {
                    postToast("Problem me rrjet.");
                } else {
                    // Constant.ExtraArtikullBarcode has to be set before dialog() starts this
                    // task; otherwise only the generic extras match.
                    ResultSet rs = connectionClass.GetSQL("select * from Extrat where Extra<>'' AND (Barcode='" + sqlText(Constant.ExtraArtikullBarcode) + "' OR Barcode is null or Barcode='')");
                    while (rs.next()) {
                        String _extra = rs.getString("Extra");
                        ExtratModel extra = new ExtratModel(_extra);
                        tempList.add(extra);
                    }
                }
            } catch (Exception e) {
                Log.e("Error", e.getMessage());
            }
            return tempList;
        }

        @Override
        protected void onPostExecute(List<ExtratModel> result) {
            if (result.isEmpty()) {
                recyclerExtrat.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                zbrazt_layout.setVisibility(View.VISIBLE);
            } else {
                zbrazt_layout.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                recyclerExtrat.setVisibility(View.VISIBLE);
                tablesListExtrat = result;
                // This adapter has the activity as its listener, so from now on taps go to
                // onExtratItemClick and edit the dialog's name text.
                adapterExtra = new ExtraAdapter(Porosiat.this, tablesListExtrat, Porosiat.this);
                recyclerExtrat.setAdapter(adapterExtra);
            }
        }
    }

    /**
     * Formats with grouping and two decimals. For example, 1234.5 becomes 1,234.50 where the
     * default locale uses those separators, and 0 becomes 0.00.
     */
    public static String formatPrice(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(price);
    }

    /**
     * Opens a non-cancelable dialog for adding extras or free-text notes to one order line. The
     * line's ID, barcode and name come from Constant, and the edited name is saved back to the
     * local line.
     */
    public void dialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(Porosiat.this);
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.dialog_extrat, null);
        dialog.setView(view);
        dialog.setCancelable(false);

        Button dialogBtnRuaj = view.findViewById(R.id.btn_ExtraRuaj);
        ImageButton dialogBtnClose = view.findViewById(R.id.btn_close);

        TextView PorosiaID = view.findViewById(R.id.txtExtra_PorosiaID);
        TextView Barcode = view.findViewById(R.id.txtExtra_Barcode);
        // Reassigns the shared field to this dialog's name view so onExtratItemClick, called by
        // the extras adapter, edits the text of the open dialog.
        txt_Artikull_Extra = view.findViewById(R.id.txtExtra_Artikulli);
        TextView ExtratSet = view.findViewById(R.id.txt_ExtratSet);
        EditText Pershkrimi = view.findViewById(R.id.etxtExtra_Pershkrimi);

        recyclerExtrat = view.findViewById(R.id.recyclerExtrat);
        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(getApplicationContext(), 2);
        recyclerExtrat.setLayoutManager(gridLayoutManager4);
        recyclerExtrat.setHasFixedSize(true);
        // This placeholder adapter ignores taps. It is replaced once GetDataExtrat finishes and
        // installs an adapter that calls back into the activity.
        ExtraAdapter adapterExtra = new ExtraAdapter(Porosiat.this, tablesListExtrat, new ExtratItemClickListener() {
            @Override
            public void onExtratItemClick(int position, String Extra) {
                //do nothing
            }
        });
        recyclerExtrat.setAdapter(adapterExtra);

        // The hidden PorosiaID view carries the local row key that the save button passes to
        // UpdateArtikullEmri.
        PorosiaID.setText(Constant.ExtraPorosiaID);
        Barcode.setText(Constant.ExtraArtikullBarcode);
        txt_Artikull_Extra.setText(Constant.ExtraArtikullEmri);

        new GetDataExtrat().execute();

        // Free text toggles the same way as listed extras: text not yet present is appended after
        // a comma, otherwise it is removed. Blank input is ignored, and the box is cleared after
        // each change.
        ExtratSet.setOnClickListener(v -> {
            if (!(Pershkrimi.getText().toString().trim().equals(""))) {
                if (txt_Artikull_Extra.getText().toString().indexOf("," + Pershkrimi.getText()) == -1) {
                    System.out.println("txtEmri: " + txt_Artikull_Extra.getText().toString() + "," + Pershkrimi.getText());
                    txt_Artikull_Extra.setText(txt_Artikull_Extra.getText().toString() + "," + Pershkrimi.getText());
                    Pershkrimi.setText("");
                } else {
                    txt_Artikull_Extra.setText(txt_Artikull_Extra.getText().toString().replace(("," + Pershkrimi.getText()), ""));
                    System.out.println("txtEmri: " + txt_Artikull_Extra.getText().toString().replace(("," + Pershkrimi.getText()), ""));
                    Pershkrimi.setText("");
                }
            }
        });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
        // Saving replaces apostrophes with spaces, updates the local line name, reloads the order
        // list and closes the dialog. The close button discards the edits.
        dialogBtnRuaj.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateArtikullEmri(PorosiaID.getText().toString(), txt_Artikull_Extra.getText().toString().replace("\'", " ").trim());
            new GetDataPorosiat().execute();
            alertDialog.dismiss();
        });

        dialogBtnClose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    //******************-----------------------------------******************
    public class TavMbylle extends AsyncTask<String, Void, Boolean> {
        @Override
        protected void onPreExecute() {
            mShimmerViewContainer.startShimmer();
            mShimmerViewContainer.setVisibility(View.VISIBLE);
        }

        @Override
        protected Boolean doInBackground(String... params) {
            try {
                // execute must be given at least one argument; with none, params[0] throws, and
                // the catch turns that into false.
                String lloji = params[0];
                if (lloji.equals("Kupon")) {
                    return KuponTavolinen();
                } else if (lloji.equals("Porosia")) {
                    return PorosiaTavolinen();
                } else if (lloji.equals("Mbylle")) {
                    return MbylleTavolinen();
                } else {
                    return true;
                }
            } catch (Exception e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            if (result) {
                Toast.makeText(Porosiat.this, "Porosia është dërguar me sukses.", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(Porosiat.this, "Porosia nuk është dërgu.", Toast.LENGTH_SHORT).show();
            }
            mShimmerViewContainer.stopShimmer();
            mShimmerViewContainer.setVisibility(View.INVISIBLE);
            Intent i = new Intent(Porosiat.this, Tavolinat.class);
            startActivity(i);
        }
    }
    //******************-----------------------------------******************

    public Boolean MbylleTavolinen() {
        int DokID;
        String SQL = "";
        Database db = new Database(getApplicationContext());
        db.getRowCountPorosiat();

        DokID = InsertKontXPorosiat(db);
        // When no new lines were saved, the table's existing document number from Constant is used
        // instead. An empty or non-numeric value throws here, and TavMbylle reports that as
        // failure.
        if (DokID == 0) {
            DokID = Integer.parseInt(Constant.DokumentID);
            SQL = "UPDATE Tavolinat SET Aktiv=0,Kamarier='" + sqlText(Constant.EmriMbiemri) + "',DokumentID='0' WHERE Teksti='" + sqlText(Constant.TavolinaEmri) + "';";
            SQL += "UPDATE D SET KlientDokumentID='0',Dokumentnr2='0', VleraTotal=(Select SUM(SasiaKredi*CmimiKredi*(1+Tatimi/100)*(1-Zbritje/100)) from DokumentDetalet where DokumentID=D.DokumentID),Pagesa='0',Komercialisti='OK' FROM Dokumentat D WHERE DokumentID='" + DokID + "';";
        } else {
            SQL = "UPDATE Tavolinat SET Aktiv=0,Kamarier='" + sqlText(Constant.EmriMbiemri) + "',DokumentID='0' WHERE Teksti='" + sqlText(Constant.TavolinaEmri) + "';";
            SQL += "UPDATE D SET KlientDokumentID='0',Dokumentnr2='0', VleraTotal=(Select SUM(SasiaKredi*CmimiKredi*(1+Tatimi/100)*(1-Zbritje/100)) from DokumentDetalet where DokumentID=D.DokumentID),Pagesa='0',Komercialisti='OK' FROM Dokumentat D WHERE DokumentID='" + DokID + "';";
            // The ShfrytezuesiModifikim marker is written only in the branch where new lines were
            // just inserted.
            SQL += "UPDATE DokumentDetalet set ShfrytezuesiModifikim='Mobile' WHERE DokumentID='" + DokID + "';";
        }
        // All statements go to the server as one semicolon-separated batch. Its return value is
        // ignored, so the method reports success whenever no exception occurs.
        connectionClass.ExecuteSQL_GetID(SQL);
        return true;
    }

    /**
     * Sends the pending lines without closing the table. It returns false when the local table is
     * empty and true otherwise, even when DokID comes back 0 and no update runs.
     */
    public Boolean PorosiaTavolinen() {
        int rowCount;
        String SQL = "";
        Database db = new Database(getApplicationContext());
        rowCount = db.getRowCountPorosiat();
        if (rowCount > 0) {
            int DokID = InsertKontXPorosiat(db);
            if (DokID > 0) {
                // Aktiv is set to 0 and then to 1 in the same batch, so the table ends up active
                // and linked to DokID, and the document total is recalculated.
                SQL = "UPDATE Tavolinat SET Aktiv=0,Kamarier='" + sqlText(Constant.EmriMbiemri) + "',DokumentID='" + DokID + "' WHERE Teksti='" + sqlText(Constant.TavolinaEmri) + "';";
                SQL += "UPDATE D SET KlientDokumentID='0', VleraTotal=(Select SUM(SasiaKredi*CmimiKredi*(1+Tatimi/100)*(1-Zbritje/100)) from DokumentDetalet where DokumentID=D.DokumentID),Pagesa='0',Komercialisti='OK' FROM Dokumentat D WHERE DokumentID='" + DokID + "';";
                SQL += "UPDATE Tavolinat SET Aktiv=1 WHERE Teksti='" + sqlText(Constant.TavolinaEmri) + "';";
                SQL += "UPDATE DokumentDetalet set ShfrytezuesiModifikim='Mobile' WHERE DokumentID='" + DokID + "';";
                connectionClass.ExecuteSQL_GetID(SQL);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Same flow as PorosiaTavolinen, except it also resets Dokumentnr2 to '0' and shows its own
     * success toast, so a successful send shows two toasts.
     */
    public Boolean KuponTavolinen() {
        int rowCount;
        String SQL = "";
        Database db = new Database(getApplicationContext());
        rowCount = db.getRowCountPorosiat();
        if (rowCount > 0) {
            int DokID = InsertKontXPorosiat(db);
            if (DokID > 0) {
                postToast("Porosia është dërguar me sukses.");

                SQL = "UPDATE Tavolinat SET Aktiv=0,Kamarier='" + sqlText(Constant.EmriMbiemri) + "',DokumentID='" + DokID + "' WHERE Teksti='" + sqlText(Constant.TavolinaEmri) + "';";
                SQL += "UPDATE D SET KlientDokumentID='0',Dokumentnr2='0', VleraTotal=(Select SUM(SasiaKredi*CmimiKredi*(1+Tatimi/100)*(1-Zbritje/100)) from DokumentDetalet where DokumentID=D.DokumentID),Pagesa='0',Komercialisti='OK' FROM Dokumentat D WHERE DokumentID='" + DokID + "';";
                SQL += "UPDATE Tavolinat SET Aktiv=1 WHERE Teksti='" + sqlText(Constant.TavolinaEmri) + "';";
                SQL += "UPDATE DokumentDetalet set ShfrytezuesiModifikim='Mobile' WHERE DokumentID='" + DokID + "';";
                connectionClass.ExecuteSQL_GetID(SQL);
            }
            return true;
        } else {

            return false;
        }
    }

    /**
     * Writes pending local lines to the remote database and returns the document ID they were
     * attached to, or 0 when there were no lines or no document ID was obtained. It reuses the
     * table's open document, or creates a new Dokumentat header first.
     */
    public int InsertKontXPorosiat(Database db) {
        ArrayList<HashMap<String, String>> p_lista = new ArrayList<>();
        int DokID = 0;
        String statusIsPorosi = Constant.TavolinaStatus;
        int rowCount = db.getRowCountPorosiat();
        if (rowCount > 0) {
            p_lista = db.PorosiatListaKontX();
            //---------------------------------------------Option Printimi Fiskal ON/OFF------------------------------------------
            if (db.getFiskalStatus().equals("1")) {
                //PRINTIMI FISKAL
                printFiskal("1");
            }
            //---------------------------------------------Option Printimi Fiskal ON/OFF------------------------------------------
            if (statusIsPorosi.equals("0")) {
                Dokumentat dokumentat = new Dokumentat(0,
                        "203",
                        1,
                        "Objekti1",
                        GetMaxDokumentNr(),
                        "",
                        "",
                        DataNowMePika(), //DataDokumentit
                        1,
                        "BLERESI FIZIK",
                        "",
                        "0",//DokumentNR2
                        "", //DokumentRef
                        "", //TaxAutoritetiPerPyetje
                        "", //TaxAutoritetiDokumenti
                        0,
                        "",
                        "",
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        0,
                        "Te gatshme",
                        "",
                        "",
                        0,
                        Constant.EmriMbiemri, //kamarier
                        Constant.TavolinaEmri, //tavolina
                        "SW",
                        1,
                        "",
                        "",
                        "",
                        "",
                        0,
                        "");
                // ExecuteSQL_GetID returns the new header's ID. A value of 0 or less skips the
                // detail inserts and becomes the method's return value.
                DokID = connectionClass.ExecuteSQL_GetID(dokumentat.Save());
            } else {
                // An already open table reuses its document from Constant.DokumentID; a
                // non-numeric value throws NumberFormatException to the caller.
                DokID = Integer.parseInt(Constant.DokumentID);
            }
            if (DokID > 0) {
                for (HashMap<String, String> porosiaMap : p_lista) {
                    double Zbritje = Double.parseDouble(porosiaMap.get("Zbritje"));
                    // A waiter name containing STAFF in any letter case forces a 100 discount on
                    // every line saved. For example, a line priced 2.00 is stored with Zbritje
                    // 100.
                    if (Constant.EmriMbiemri.toUpperCase(Locale.ROOT).contains("STAFF")) {
                        Zbritje = 100;
                    }
                    // Each local row becomes a DokumentDetalet with unit "Cope" and the row's
                    // quantity in two argument positions. It is stamped with server date and time
                    // and the waiter name, and saved as its own statement.
                    DokumentDetalet dokumentDetalet = new DokumentDetalet(DokID,
                            porosiaMap.get("ArtikullID").toString(),
                            porosiaMap.get("ArtikullBarcode").toString(),
                            porosiaMap.get("ArtikullEmri").toString(),
                            "Cope",
                            1,
                            0,
                            Double.parseDouble(porosiaMap.get("Sasia")),
                            0,
                            Double.parseDouble(porosiaMap.get("Cmimi")),
                            Double.parseDouble(porosiaMap.get("Tatimi")),
                            Zbritje,
                            0,
                            Double.parseDouble(porosiaMap.get("Sasia")),
                            0,
                            DataNow(),
                            KohaNow(),
                            Constant.EmriMbiemri,
                            "X");

                    connectionClass.ExecuteSQL_GetID(dokumentDetalet.Save());
                }
            }
        }
        return DokID;
    }

    @Override
    public void onBackPressed() {
        if (shouldDisableBackPressed()) {
            Intent i = new Intent(Porosiat.this, Tavolinat.class);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }

    private boolean shouldDisableBackPressed() {
        return true;
    }

    /**
     * Asks for confirmation; "Po" starts TavMbylle with "Mbylle", and "Jo" only dismisses the
     * dialog.
     */
    private void showKonfirmoDialog() {
        new AlertDialog.Builder(this)
                .setMessage("A jeni të sigurt që të mbyllet tavolina ?")
                .setPositiveButton("Po", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Perform the action
                        new TavMbylle().execute("Mbylle");
                    }
                })
                .setNegativeButton("Jo", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel the action
                        dialog.dismiss();
                    }
                })
                .show();
    }

    //************---------------------------------************
    public String GetMaxDokumentNr() {
        String SQL;
        String DokNR = "";
        SQL = "SELECT MAX(DokumentNr+1) AS DokumentNr FROM Dokumentat WHERE DokumentLloji like '2%' and  Kamarier='" + sqlText(Constant.EmriMbiemri) + "' AND Z=0 AND T=0";
        ResultSet rs = connectionClass.GetSQL(SQL);
        try {
            if (rs.next()) {
                DokNR = rs.getString("DokumentNr");
            }
            if (DokNR == null || DokNR.trim().isEmpty()) {
                DokNR = "1";
                return DokNR;
            }
            return DokNR;
        } catch (SQLException e) {
            // SQL errors are rethrown unchecked. When called from InsertKontXPorosiat inside
            // TavMbylle, they end up as a false result.
            throw new RuntimeException(e);
        }
    }

    /**
     * Returns the server's current date as yyyyMMdd. The date is read through GETDATE, so
     * documents do not depend on the device clock.
     */
    public String DataNow() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        String sqlGetCurrentDate = "Select CAST(YEAR(GETDATE()) AS varchar(10))+':'+CAST(MONTH(GETDATE()) AS varchar(10))+':'+CAST(DAY(GETDATE()) AS varchar(10))+':'+CAST(DATEPART(HOUR,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(MINUTE,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(SECOND,GETDATE()) AS varchar(10)) AS KohaNow";

        ResultSet rs = connectionClass.GetSQL(sqlGetCurrentDate);
        try {
            while (rs.next()) {
                String ds = rs.getString("KohaNow");
                // The server joins year, month, day, hour, minute and second with colons and no
                // padding. z pads each part after the year to two digits, for example month "3" to
                // "03", so the result parses as yyyyMMddHHmmss.
                String ds1 = ds.split(":")[0] + z(ds.split(":")[1]) + z(ds.split(":")[2]) + z(ds.split(":")[3]) + z(ds.split(":")[4]) + z(ds.split(":")[5]);
                Date date = inputFormat.parse(ds1);

                return sdf.format(date);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // The device clock is used only when the query returns no row.
        return sdf.format(new Date());
    }

    /**
     * Returns a dotted yyyy.MM.dd business date from server time. Times before 04:00 count toward
     * the previous day, so 02:30 is dated one day earlier while 04:00 keeps today's date.
     */
    public String DataNowMePika() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault());
        String sqlGetCurrentDate = "Select CAST(YEAR(GETDATE()) AS varchar(10))+':'+CAST(MONTH(GETDATE()) AS varchar(10))+':'+CAST(DAY(GETDATE()) AS varchar(10))+':'+CAST(DATEPART(HOUR,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(MINUTE,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(SECOND,GETDATE()) AS varchar(10)) AS KohaNow";

        ResultSet rs = connectionClass.GetSQL(sqlGetCurrentDate);
        try {
            while (rs.next()) {
                String ds = rs.getString("KohaNow");
                String ds1 = ds.split(":")[0] + z(ds.split(":")[1]) + z(ds.split(":")[2]) + z(ds.split(":")[3]) + z(ds.split(":")[4]) + z(ds.split(":")[5]);
                Date date = inputFormat.parse(ds1);
                // Get the hour of the date
                int hour = date.getHours();
                // Check if the hour is less than 4
                if (hour < 4) {
                    // Subtract one day from the date
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    calendar.add(Calendar.DATE, -1);
                    String year = String.valueOf(calendar.get(Calendar.YEAR));
                    // Calendar months are zero-based, so one is added before padding back into the
                    // yyyyMMdd layout.
                    String month = String.valueOf(calendar.get(Calendar.MONTH) + 1); // Months start from 0
                    String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
                    String hour2 = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
                    String minute = String.valueOf(calendar.get(Calendar.MINUTE));
                    String second = String.valueOf(calendar.get(Calendar.SECOND));

                    ds1 = year + z(month) + z(day) + z(hour2) + z(minute) + z(second);
                    date = inputFormat.parse(ds1);

                    return sdf.format(date);
                } else {
                    return sdf.format(date);
                }

            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return sdf.format(new Date());
    }

    /**
     * Returns the server's full timestamp as 14 digits, yyyyMMddHHmmss, and is used for the time
     * field of each saved line.
     */
    public String KohaNow() {
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        String sqlGetCurrentDate = "Select CAST(YEAR(GETDATE()) AS varchar(10))+':'+CAST(MONTH(GETDATE()) AS varchar(10))+':'+CAST(DAY(GETDATE()) AS varchar(10))+':'+CAST(DATEPART(HOUR,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(MINUTE,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(SECOND,GETDATE()) AS varchar(10)) AS KohaNow";

        ResultSet rs = connectionClass.GetSQL(sqlGetCurrentDate);
        try {
            while (rs.next()) {
                String ds = rs.getString("KohaNow");
                String ds1 = ds.split(":")[0] + z(ds.split(":")[1]) + z(ds.split(":")[2]) + z(ds.split(":")[3]) + z(ds.split(":")[4]) + z(ds.split(":")[5]);
                Date date = inputFormat.parse(ds1);

                return sdf.format(date);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        return sdf.format(new Date());
    }

    /**
     * Left-pads a single character with a zero: "7" becomes "07", "12" stays as it is, and an
     * empty string becomes "0".
     */
    public String z(String s) {
        if (s.length() < 2) {
            s = "0" + s;
            return s;
        }
        return s;
    }

    /**
     * Doubles apostrophes for use inside quoted SQL literals, so O'Neil becomes O''Neil. A null
     * stays null, and concatenating it into the SQL then produces the text null.
     */
    private static String sqlText(String s) {
        return s == null ? null : s.replace("'", "''");
    }


    //******************    PRINTER FISKAL     ******************//
    public void printFiskal(String DokID) {
        printFiscalReceipt(DokID);
    }

    /**
     * Lets background tasks and printer threads show toasts by posting to the UI thread.
     */
    private void postToast(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    //-----------------------------
    public void connectFiscal() {
        String bluetoothAddr;
        Database db = new Database(getApplicationContext());
        bluetoothAddr = db.getPrinterEmriMAC();
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBtAdapter == null) {
            Toast.makeText(this, "Bluetooth is not supported on this hardware platform", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (mBtAdapter.isEnabled()) {
            selectDevice();
            connect(bluetoothAddr);
        } else {
            enableBluetooth();
        }
    }

    /** Connects once the user has turned Bluetooth on from the request that enableBluetooth makes. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ENABLE_BT && resultCode == RESULT_OK) {
            connect(new Database(getApplicationContext()).getPrinterEmriMAC());
        }
    }

    /**
     * Runs on a worker thread through invokeHelper. It closes any earlier connection, opens an
     * RFCOMM socket to the given address, and wraps its streams in FMP10KOS.
     */
    public void connect(final String address) {
        invokeHelper(new MethodInvoker() {
            @Override
            public void invoke() throws IOException {
                try {
                    disconnect();

                    BluetoothDevice device = mBtAdapter.getRemoteDevice(address);
                    // Without the BLUETOOTH_CONNECT permission it returns silently, leaving mFMP
                    // unchanged.
                    if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                    // Retry once if the first connect attempt fails
                    try {
                        // A second connect is attempted on a new socket, as a failed one is closed;
                        // if that also fails, the outer catch shows the error as a toast.
                        socket.connect();
                    } catch (Exception e) {
                        socket = device.createRfcommSocketToServiceRecord(SPP_UUID);
                        socket.connect();
                    }
                    mBtSocket = socket;

                    InputStream in = socket.getInputStream();
                    OutputStream out = socket.getOutputStream();

                    // mFMP is assigned only after the socket connects, so the print methods see
                    // either the previous instance or a connected one.
                    mFMP = new FMP10KOS(in, out);
                    postToast("Fiscal Connected");
                } catch (Exception ex) {
                    postToast(ex.getMessage());
                }
            }
        });
    }

    private void selectDevice() {
    }

    /**
     * Asks the system to turn Bluetooth on, unless the connect permission is missing, in which
     * case it returns without asking.
     */
    private void enableBluetooth() {
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
    }

    /**
     * Starts a new thread for each call, so commands from separate calls are not queued behind one
     * another. FiscalPrinterException only shows a toast, while IOException and other exceptions
     * also disconnect.
     */
    private void invokeHelper(final MethodInvoker invoker) {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    invoker.invoke();
                } catch (FiscalPrinterException e) {
                    e.printStackTrace();
                    postToast("FiscalPrinterException: " + e.getMessage());
                } catch (IOException e) {
                    e.printStackTrace();
                    postToast("IOException: " + e.getMessage());
                    disconnect();

                    selectDevice();
                } catch (Exception e) {
                    e.printStackTrace();
                    postToast("Exception: " + e.getMessage());
                    disconnect();

                    selectDevice();
                }
            }
        });
        t.start();
    }

    /**
     * Synchronized, so the worker thread in connect and onDestroy do not close the printer and
     * socket at the same time. It closes the protocol object first, then the socket; neither field
     * is reset to null.
     */
    public synchronized void disconnect() {
        if (mFMP != null) {
            mFMP.close();
        }

        if (mBtSocket != null) {
            try {
                mBtSocket.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Releases the printer connection when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        disconnect();
    }

    private void performPanicOperation() {
        invokeHelper(new MethodInvoker() {
            @Override
            public void invoke() throws IOException {
                mFMP.checkAndResolve();
            }
        });
    }

    /**
     * Prints a receipt from the local lines in two passes. The first sends command107 for each
     * line, with PorosiaID as the code, a tax group and the name. Then command48 is sent once. The
     * second pass sends command58 per line with the same ID, and the cash total and close commands
     * finish the receipt.
     */
    private void printFiscalReceipt(final String DokID) {
        invokeHelper(new MethodInvoker() {
            @Override
            public void invoke() throws IOException {
                Database db = new Database(getApplicationContext());
                ArrayList<HashMap<String, String>> p_lista = db.PorosiatListaKontX();
                for (HashMap<String, String> porosiaMap : p_lista) {
                    double Zbritje = Double.parseDouble(porosiaMap.get("Zbritje"));
                    // A staff waiter's lines are free (Zbritje 100), so no receipt is printed for
                    // them: nothing is registered, opened or sold.
                    if (Constant.EmriMbiemri.toUpperCase(Locale.ROOT).contains("STAFF")) {
                        return;
                    } else {
                        String ID = porosiaMap.get("PorosiaID").toString();
                        String artikullEmri = porosiaMap.get("ArtikullEmri").toString();
                        double artikullTatimi = Double.parseDouble(porosiaMap.get("Tatimi"));
                        String artikullSasia = porosiaMap.get("Sasia");

                        String tax_group;
                        // Tax rate to group letter: 18 maps to E, 8 to D, 0 to A, and any other
                        // rate falls back to E. For example, a 5 rate is sent as E.
                        if (artikullTatimi == 18) {
                            tax_group = "E";
                        } else if (artikullTatimi == 8) {
                            tax_group = "D";
                        } else if (artikullTatimi == 0) {
                            tax_group = "A";
                        } else {
                            tax_group = "E";
                        }
                        String aEmri;
                        // Names longer than 32 characters are cut to their first 32.
                        if (artikullEmri.length() > 32) {
                            aEmri = artikullEmri.substring(0, 32);
                        } else {
                            aEmri = artikullEmri;
                        }
                        // A failure on one line is printed and skipped, so the rest of the lines
                        // are still sent.
                        try {
                            mFMP.command107Variant1Version1(tax_group, ID, "1", "0.01", "", artikullSasia, aEmri, aEmri, aEmri);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
                try {
                    mFMP.command48Variant0Version0("1", "0000", "1");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                for (HashMap<String, String> porosiaMap : p_lista) {
                    String ID = porosiaMap.get("PorosiaID").toString();
                    String artikullEmri = porosiaMap.get("ArtikullEmri").toString();
                    String artikullSasia = porosiaMap.get("Sasia");
                    String artikullCmimi = porosiaMap.get("Cmimi");
                    String artikullZbritje = porosiaMap.get("Zbritje");

                    try {
                        // Lines with a discount use the discount variant. For example, 2 at 1.50
                        // with 10 discount gives 3.00 full and 2.70 discounted, so -0.30 is sent
                        // with price 1.50. Lines without a discount send quantity and price as
                        // they are.
                        if (Double.parseDouble(artikullZbritje) != 0) {
                            Double CmimiFiskal = Double.parseDouble(artikullSasia) * Double.parseDouble(artikullCmimi);
                            Double CmimiTotalFiskal = (Double.parseDouble(artikullSasia) * Double.parseDouble(artikullCmimi)) * (1 - (Double.parseDouble(artikullZbritje) / 100));
                            Double ZbritjeFiskalTotal = CmimiFiskal - CmimiTotalFiskal;
                            ZbritjeFiskalTotal = ZbritjeFiskalTotal * ((-1));
                            // Both the discount amount and the unit price are rounded to cents
                            // before being sent as strings.
                            ZbritjeFiskalTotal = Math.round(ZbritjeFiskalTotal * 100.0) / 100.0;
                            Double aCmimi = Math.round((Double.parseDouble(artikullCmimi)) * 100.0) / 100.0;
                            mFMP.command58Variant2Version1("", ID, artikullSasia, ZbritjeFiskalTotal.toString(), aCmimi.toString());
                        } else {
                            mFMP.command58Variant0Version1("", ID, artikullSasia, artikullCmimi);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // These two calls are not wrapped, so a failure here reaches invokeHelper, which
                // disconnects the printer.
                mFMP.totalInCash();
                mFMP.closeFiscalCheck();
            }
        });
    }
    /**
     * Sends the report sequence on a worker thread. Errors from the first command are printed and
     * ignored, while errors from the three commands after it reach invokeHelper.
     */
    private void performZReport() {
        invokeHelper(new MethodInvoker() {
            @Override
            public void invoke() throws IOException {
                try {
                    mFMP.command107Variant4Version0();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mFMP.command120Variant5Version0();
                mFMP.command120Variant3Version0();
                mFMP.command69Variant0Version0("0", "", "");
            }

        });
    }

    //******************    PRINTER FISKAL     ******************//
    private interface MethodInvoker {
        public void invoke() throws IOException;
    }
}
