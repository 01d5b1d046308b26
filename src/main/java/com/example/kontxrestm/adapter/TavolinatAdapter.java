/*
 * Binds a list of table records to cards in a RecyclerView and, on a tap, re-reads that table's
 * row from the SQL Server database before acting. Each card shows the table number and text; a
 * table whose Aktiv value is "1" also shows its waiter and total and gets one color, while any
 * other table shows an empty waiter, a zero total and another color. On a tap, a table held by a
 * different waiter only shows a toast and calls the listener. Otherwise the static fields on
 * Constant are filled and the Porosiat activity is started.
 */
package com.example.kontxrestm.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.Constant;
import com.example.kontxrestm.Interface.TavolinaItemClickListener;
import com.example.kontxrestm.Porosiat;
import com.example.kontxrestm.R;
import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.model.TavolinatModel;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

public class TavolinatAdapter extends  RecyclerView.Adapter<TavolinatAdapter.MyViewHolder>
{
    private Context context;
    private List<TavolinatModel> tableData;
    private TavolinaItemClickListener tavolinaItemClickListener;

    public static int count = 0;
    ConnectionClass connectionClass;
    MediaPlayer player;
    /**
     * Fixed to "EUR" in the constructor and appended to every total shown.
     */
    String currency;
    SharedPreferences sp;

    public TavolinatAdapter(Context context, List<TavolinatModel> tableData, TavolinaItemClickListener tavolinaItemClickListener)
    {
        this.context = context;
        this.tableData = tableData;
        this.tavolinaItemClickListener = tavolinaItemClickListener;
        sp = context.getSharedPreferences("com.app.kontx", Context.MODE_PRIVATE);
        currency = "EUR";
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tavolina_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TavolinatAdapter.MyViewHolder holder, int position)
    {
        // These locals are read again inside the click listener below, so a tap uses the values of
        // the row as it was bound.
        String NumriTavolines = tableData.get(position).getNumriTavolines();
        String Teksti = tableData.get(position).getTeksti();
        String Kamarier = tableData.get(position).getKamarier();
        String VleraTotal = tableData.get(position).getVleraTotal();
        String Status = (tableData.get(position).getAktiv());
        holder.NumriTavolines.setText(NumriTavolines);
        holder.Teksti.setText(Teksti);

        int color;

        // Only the exact string "1" counts as active; "0", an empty string or any other value
        // takes the else branch.
        if(Status.equals("1"))
        {
            holder.Kamarier.setText(Kamarier);
            holder.Vlera.setText(VleraTotal + " " + currency);
            color = ContextCompat.getColor(context, R.color.Tav_Pasiv);
        }
        else
        {
            holder.Kamarier.setText("");
            // For a non-active table the stored total is not shown; the card always reads "0.00
            // EUR".
            holder.Vlera.setText("0.00" + " " + currency);
            color = ContextCompat.getColor(context, R.color.Tav_aktiv);
        }
        holder.table_card.setCardBackgroundColor(color);

        // A new listener is set on every bind, so a recycled card never keeps the previous
        // position's table.
        holder.table_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // A new ConnectionClass per tap; its CONN relaxes StrictMode so these blocking
                // JDBC calls can run here on the UI thread.
                connectionClass = new ConnectionClass();
                // This connection only checks that the server is reachable; the query below opens
                // its own through GetSQL, and try-with-resources closes this one.
                try (Connection con = connectionClass.CONN())
                {
                    if (con == null) {
                        Toast.makeText(context, "Problem me rrjet.", Toast.LENGTH_SHORT).show();
                    } else {
                        Database db = new Database(context.getApplicationContext());
                        // The local reset happens before the row is read, so it also runs when the
                        // tap ends in the no-authorization toast.
                        db.resetTablesPorosiat();

                        // Quotes are doubled so the table number stays inside the SQL string literal
                        ResultSet rs = connectionClass.GetSQL("SELECT * FROM Tavolinat WHERE NumriTavolines='" + String.valueOf(NumriTavolines).replace("'", "''") + "' ORDER BY NumriTavolines");
                        // The WHERE clause normally yields one row; with no row nothing happens,
                        // no toast and no new screen.
                        while (rs.next()) {
                            if (rs.getString("Aktiv").equals("1")) {
                                // The logged-in user's name is held in Constant.EmriMbiemri; any
                                // other waiter on an active table blocks opening it.
                                if(!rs.getString("Kamarier").equals(Constant.EmriMbiemri))
                                {
                                    Toast.makeText(context, "Nuk keni autorizim.", Toast.LENGTH_SHORT).show();
                                    tavolinaItemClickListener.onTavolinaItemClick(NumriTavolines);
                                }
                                else
                                {
                                    Constant.TavolinaID = NumriTavolines;
                                    Constant.TavolinaStatus = rs.getString("Aktiv");
                                    // Only this branch sets DokumentID; the non-active branch
                                    // leaves whatever value it had before.
                                    Constant.DokumentID = rs.getString("DokumentID");
                                    Constant.TavolinaEmri = Teksti;
                                    // The menu and category selections are cleared to empty before
                                    // the next screen opens.
                                    Constant.ClickItemMeny = "";
                                    Constant.ClickItemKategoria = "";
                                    Intent i = new Intent(context, Porosiat.class);
                                    context.startActivity(i);
                                }
                            } else {
                                Constant.TavolinaID = NumriTavolines;
                                Constant.TavolinaStatus = rs.getString("Aktiv");
                                Constant.TavolinaEmri = Teksti;
                                Constant.ClickItemMeny = "";
                                Constant.ClickItemKategoria = "";
                                Intent i = new Intent(context, Porosiat.class);
                                context.startActivity(i);
                            }
                        }
                        // Closes the connection that GetSQL opened, which the try-with-resources
                        // does not own; it is skipped if an exception is thrown earlier.
                        rs.getStatement().getConnection().close();
                    }
                }catch (SQLException | NullPointerException e) {
                    // A failed query (GetSQL gives null) or read shows the toast, and the click
                    // ends there.
                    Toast.makeText(context, "Problem me rrjet.", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return tableData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView reuses a holder only for the same
        // position.
        return position;
    }

    /**
     * Looks up the row's views once when the row is inflated, so binding only sets text and color.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder
    {
        TextView NumriTavolines, Teksti, Kamarier, Vlera;
        CardView table_card;
        public MyViewHolder(View itemView) {
            super(itemView);
            NumriTavolines = itemView.findViewById(R.id.txt_NumriTavolines);
            Teksti = itemView.findViewById(R.id.txt_teksti);
            Kamarier = itemView.findViewById(R.id.txt_Kamarier);
            Vlera = itemView.findViewById(R.id.txt_total);
            table_card = itemView.findViewById(R.id.table_card);
        }
    }
}
