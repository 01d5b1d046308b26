/*
 * Shows the dining tables of the currently selected area as a three-column grid, loaded from a SQL
 * database, and lets the user switch area from a dialog. onCreate wires the views and starts a
 * GetData task. GetData reads the stored area code through Database, turns it into a range of
 * table numbers and queries those tables with each active table's running bill total. On the UI
 * thread it then swaps the shimmer placeholder for either the grid or an empty-state layout. The
 * area dialog labels up to nine cards from Ambientet rows; picking a card stores that area's code
 * and reloads the grid.
 */
package com.example.kontxrestm;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.Interface.TavolinaItemClickListener;
import com.example.kontxrestm.adapter.TavolinatAdapter;
import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.model.TavolinatModel;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Table clicks come back through onTavolinaItemClick, because this activity is passed to the
 * adapter as its listener.
 */
public class Tavolinat extends AppCompatActivity implements TavolinaItemClickListener {
    private RecyclerView recyclerView;
    private TavolinatAdapter adapter;
    /**
     * Replaced as a whole by each finished load rather than appended to, so the grid always shows
     * only the latest query result.
     */
    private List<TavolinatModel> tablesList = new ArrayList<>();
    private ShimmerFrameLayout mShimmerViewContainer;
    ImageView imgAmbientet, imgBack, imgRefresh;
    TextView txtKamarier;
    ConnectionClass connectionClass;
    /**
     * Empty-state view, shown instead of the grid when a load returns no rows.
     */
    LinearLayout zbrazt_layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tavolinat);

        // The home-as-up settings are applied and then the whole action bar is hidden, so
        // navigation happens only through imgBack and the back key.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().hide();

        recyclerView = findViewById(R.id.recycler);
        txtKamarier = findViewById(R.id.txt_Kamarier);
        imgBack = findViewById(R.id.img_back);
        imgRefresh = findViewById(R.id.img_refresh);
        imgAmbientet = findViewById(R.id.img_ambientet);
        zbrazt_layout = findViewById(R.id.zbrazt_layout);

        mShimmerViewContainer = findViewById(R.id.shimmer_view_container);

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        recyclerView.setLayoutManager(gridLayoutManager);
        // Tells the RecyclerView that adapter content changes do not change its own size.
        recyclerView.setHasFixedSize(true);
        connectionClass = new ConnectionClass();

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts Kyqu without finishing this activity.
                Intent i = new Intent(Tavolinat.this,Kyqu.class);
                startActivity(i);
            }
        });
        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap starts another independent task. If several overlap, whichever finishes
                // last sets the adapter, since onPostExecute replaces it outright.
                new GetData().execute();
            }
        });

        imgAmbientet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog();
            }
        });

        // Uses the name held in Constant.EmriMbiemri at the moment this activity is created; it is
        // not refreshed later.
        txtKamarier.setText("Kamarier: " +Constant.EmriMbiemri);

        new GetData().execute();
    }

    @Override
    public void onTavolinaItemClick(String NumriTavolines) {

        // The clicked table number is not used here; a click only reloads the grid.
        new GetData().execute();
    }

    /**
     * Builds the area picker, fills its nine labels from the database, shows it, and only then
     * attaches the card and close listeners to the inflated view.
     */
    public void dialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_ambientet,null);
        dialog.setView(dialogView);
        // Because the dialog cannot be cancelled, it closes only through the close button or by
        // choosing an area.
        dialog.setCancelable(false);

        ImageButton dialogBtnClose = dialogView.findViewById(R.id.btn_close);

        CardView cardAmbient1 = dialogView.findViewById(R.id.card_ambient1);
        CardView cardAmbient2 = dialogView.findViewById(R.id.card_ambient2);
        CardView cardAmbient3 = dialogView.findViewById(R.id.card_ambient3);
        CardView cardAmbient4 = dialogView.findViewById(R.id.card_ambient4);
        CardView cardAmbient5 = dialogView.findViewById(R.id.card_ambient5);
        CardView cardAmbient6 = dialogView.findViewById(R.id.card_ambient6);
        CardView cardAmbient7 = dialogView.findViewById(R.id.card_ambient7);
        CardView cardAmbient8 = dialogView.findViewById(R.id.card_ambient8);
        CardView cardAmbient9 = dialogView.findViewById(R.id.card_ambient9);

        TextView lblAmbient1 = dialogView.findViewById(R.id.lbl_ambient1);
        TextView lblAmbient2 = dialogView.findViewById(R.id.lbl_ambient2);
        TextView lblAmbient3 = dialogView.findViewById(R.id.lbl_ambient3);
        TextView lblAmbient4 = dialogView.findViewById(R.id.lbl_ambient4);
        TextView lblAmbient5 = dialogView.findViewById(R.id.lbl_ambient5);
        TextView lblAmbient6 = dialogView.findViewById(R.id.lbl_ambient6);
        TextView lblAmbient7 = dialogView.findViewById(R.id.lbl_ambient7);
        TextView lblAmbient8 = dialogView.findViewById(R.id.lbl_ambient8);
        TextView lblAmbient9 = dialogView.findViewById(R.id.lbl_ambient9);

        try{

            Connection con = connectionClass.CONN();
            // When no connection is returned, the query is skipped and every label keeps its
            // layout text.
            if (con != null)
            {
                String sql = "Select * from Ambientet order by ID";
                ResultSet rs = connectionClass.GetSQL(sql);
                // Rows are matched to labels by position: the first row in ID order goes to
                // lblAmbient1, the second to lblAmbient2, and so on. Rows after the ninth are read
                // but not shown. With fewer rows, the remaining labels keep their layout text.
                int cnt = 1;
                while(rs.next()) {
                    if(cnt==1)
                    {
                        lblAmbient1.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==2)
                    {
                        lblAmbient2.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==3)
                    {
                        lblAmbient3.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==4)
                    {
                        lblAmbient4.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==5)
                    {
                        lblAmbient5.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==6)
                    {
                        lblAmbient6.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==7)
                    {
                        lblAmbient7.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==8)
                    {
                        lblAmbient8.setText(rs.getString("Pershkrimi"));
                    }
                    if(cnt==9)
                    {
                        lblAmbient9.setText(rs.getString("Pershkrimi"));
                    }
                    cnt++;
                }
            }
        } catch (SQLException e) {
            // The SQLException is wrapped in an unchecked exception, so it leaves dialog() before
            // the dialog is created or shown.
            throw new RuntimeException(e);
        }
        final AlertDialog alertDialog = dialog.create();
        alertDialog.show();

        // Card N stores the code "N", which GetData's switch maps to table numbers (N-1)*100+1
        // through N*100. The reload starts before the dialog is dismissed.
        cardAmbient1.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("1");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient2.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("2");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient3.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("3");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient4.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("4");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient5.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("5");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient6.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("6");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient7.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("7");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient8.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("8");
            new GetData().execute();
            alertDialog.dismiss();
        });

        cardAmbient9.setOnClickListener(v -> {
            Database db = new Database(getApplicationContext());
            db.UpdateAmbienti("9");
            new GetData().execute();
            alertDialog.dismiss();
        });

        dialogBtnClose.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * Always shows two decimals and groups thousands, using the default locale's symbols. For
     * example, 1234.5 becomes "1,234.50" in an English locale, and 0 becomes "0.00".
     */
    public static String formatPrice(double price) {
        DecimalFormat decimalFormat = new DecimalFormat("#,##0.00");
        return decimalFormat.format(price);
    }

    /**
     * Runs the table query off the UI thread and hands the resulting list to onPostExecute. It
     * never returns null; on any failure it returns the rows it has collected so far.
     */
    private class GetData extends AsyncTask<Void, Void, List<TavolinatModel>> {
        @Override
        protected List<TavolinatModel> doInBackground(Void... voids) {
            List<TavolinatModel> tempList = new ArrayList<>();
            try {
                Database db = new Database(getApplicationContext());
                String ambienti;
                String tipiAmbientit = db.getAmbienti();
                // Maps area code k to table numbers (k-1)*100+1 through k*100; for example, "3"
                // gives 201 to 300. Any code other than "1" to "9" falls back to the first range.
                switch (tipiAmbientit) {
                    case "1":
                        ambienti = "NumriTavolines>=1 AND NumriTavolines<=100";
                        break;
                    case "2":
                        ambienti = "NumriTavolines>=101 AND NumriTavolines<=200";
                        break;
                    case "3":
                        ambienti = "NumriTavolines>=201 AND NumriTavolines<=300";
                        break;
                    case "4":
                        ambienti = "NumriTavolines>=301 AND NumriTavolines<=400";
                        break;
                    case "5":
                        ambienti = "NumriTavolines>=401 AND NumriTavolines<=500";
                        break;
                    case "6":
                        ambienti = "NumriTavolines>=501 AND NumriTavolines<=600";
                        break;
                    case "7":
                        ambienti = "NumriTavolines>=601 AND NumriTavolines<=700";
                        break;
                    case "8":
                        ambienti = "NumriTavolines>=701 AND NumriTavolines<=800";
                        break;
                    case "9":
                        ambienti = "NumriTavolines>=801 AND NumriTavolines<=900";
                        break;
                    default:
                        ambienti = "NumriTavolines>=1 AND NumriTavolines<=100";
                        break;
                }

                // Vlera is 0 for inactive tables. For active tables it is the sum, over the
                // DokumentDetalet rows with the table's DokumentID, of quantity × price × (1 +
                // tax/100) × (1 - discount/100). A missing sum becomes 0 through isnull, and the
                // result is rounded to 2 places. Example: quantity 2 at 5.00 with 18 tax and 10
                // discount gives 10 × 1.18 × 0.9 = 10.62. Only rows with Statusi=1 are listed,
                // ordered by Teksti.
                String sql = "Select *,CASE WHEN Aktiv=1 THEN Round(isnull((Select SUM(SasiaKredi*CmimiKredi*(1+(Tatimi/100))*(1-(Zbritje/100))) from DokumentDetalet where DokumentID=T.DokumentID),0),2) ELSE 0 END AS Vlera from Tavolinat T where " + ambienti + " AND Statusi=1 order by Teksti";
                Connection con=connectionClass.CONN();
                // With no connection the list stays empty, so the empty-state layout is shown.
                if (con != null){

                    ResultSet rs=connectionClass.GetSQL(sql);

                    while (rs.next()) {
                        String numriTavolines = rs.getString("NumriTavolines");
                        String teksti = rs.getString("Teksti");
                        String aktiv = rs.getString("Aktiv");
                        String kamarier = rs.getString("Kamarier");
                        // Vlera is read as text, parsed to a double and reformatted for display,
                        // so "10.62" is shown as "10.62" and "1234.5" as "1,234.50".
                        String vleraTotal = formatPrice(Double.parseDouble(rs.getString("Vlera")));
                        TavolinatModel tavolina = new TavolinatModel(numriTavolines, teksti, aktiv, kamarier, vleraTotal);
                        tempList.add(tavolina);
                    }
                }
            } catch (Exception e) {
                // Any exception ends row reading. The rows already added are still returned and
                // displayed.
                Log.e("Error",e.getMessage());
            }
            return tempList;
        }

        @Override
        protected void onPostExecute(List<TavolinatModel> result) {
            // Runs on the UI thread. Both branches stop and hide the shimmer, so it disappears
            // after the first completed load whatever the outcome.
            if(result.isEmpty())
            {
                recyclerView.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                zbrazt_layout.setVisibility(View.VISIBLE);
            }
            else{
                zbrazt_layout.setVisibility(View.GONE);
                mShimmerViewContainer.stopShimmer();
                mShimmerViewContainer.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // A new adapter is built on every load instead of updating the old one, with this
                // activity as both context and click listener.
                tablesList = result;
                adapter = new TavolinatAdapter(Tavolinat.this, tablesList, Tavolinat.this);
                recyclerView.setAdapter(adapter);
            }
        }
    }
    /**
     * shouldDisableBackPressed always returns true, so the back key always starts Kyqu, the same
     * as imgBack, and the super call is never reached.
     */
    @Override
    public void onBackPressed() {
        if (shouldDisableBackPressed()) {
            Intent i = new Intent(Tavolinat.this,Kyqu.class);
            startActivity(i);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Fixed at true; this is the only value that decides the branch taken in onBackPressed.
     */
    private boolean shouldDisableBackPressed()
    {
        return true;
    }
}
