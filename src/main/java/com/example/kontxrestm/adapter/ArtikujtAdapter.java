/*
 * Shows articles as cards with ID, name and a price suffixed with EUR. A tap looks up happy-hour
 * windows in a remote SQL config table to choose the price and the discount. It then checks
 * whether the article is listed as passive and, if not, saves one unit as an order line in the
 * local Database. Finally it recolours the card, asks for every row to be rebound and passes the
 * article ID to the listener. The time for the window check comes from KohaNow, which reads the
 * SQL server's clock rather than the device's, and the connectionClass used by the tap and by
 * KohaNow is the one set in onCreateViewHolder.
 */
package com.example.kontxrestm.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.Interface.ArtikujtItemClickListener;
import com.example.kontxrestm.R;
import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.model.ArtikujtModel;

import org.jetbrains.annotations.NotNull;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ArtikujtAdapter extends RecyclerView.Adapter<ArtikujtAdapter.MyViewHolder> {

    private List<ArtikujtModel> tableData;
    private Context context;
    public static int count = 0;
    SharedPreferences sp;
    String currency;

    private ArtikujtItemClickListener artikujtItemClickListener;

    MediaPlayer player;
    /**
     * Replaced on every onCreateViewHolder call, so taps and KohaNow use the most recently created
     * instance; it is null until the first holder exists.
     */
    ConnectionClass connectionClass;

    public ArtikujtAdapter(Context mContext, List<ArtikujtModel> tableData , ArtikujtItemClickListener listener){
        this.context = mContext;
        this.tableData = tableData;
        artikujtItemClickListener = listener;
        this.sp = mContext.getSharedPreferences("com.app.kontx",Context.MODE_PRIVATE);
        // The currency is fixed and appended to each shown price, so 2.50 is displayed as "2.50
        // EUR".
        currency = "EUR";
    }

    @NonNull
    @NotNull
    @Override
    public ArtikujtAdapter.MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.artikull_item,parent,false);
       connectionClass = new ConnectionClass();
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {

        final String ArtikullID = tableData.get(position).getArtikullID();
        final String ArtikullBarcode = tableData.get(position).getArtikullBarcode();
        final String ArtikullEmri = tableData.get(position).getArtikullEmri();
        final String CmimiShitjes = tableData.get(position).getCmimiShitjes();
        final String Zbritje = tableData.get(position).getZbritje();
        final String Tatimi = tableData.get(position).getTatimi();

        holder.ArtikullID.setText(ArtikullID);
        holder.ArtikullEmri.setText(ArtikullEmri);
        holder.CmimiShitjes.setText(CmimiShitjes + " "+currency);

        // Every bind paints the card in the article colour, so the colour set on a tap lasts only
        // until the rebind that the tap itself requests.
        int color = ContextCompat.getColor(context, R.color.Artikujt);
        holder.table_card.setCardBackgroundColor(color);
        holder.table_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new local Database is opened on each tap, using the application context.
                Database db = new Database(context.getApplicationContext());

                String CmimiOrg ; 
                String ZbritjeOrg;
                // Cmimi8 starts at "0", so if no article row is found the happy-hour test fails on
                // Cmimi8 > 0 and the list price is kept.
                String Cmimi8 = "0";

                 try {
                     String HappyHourNow;
                     // Rows with key HappyHour hold the price windows; zero rows leave CmimiOrg at
                     // the list price.
                     ResultSet rs = connectionClass.GetSQL("Select * from Config_KontX where [key]='HappyHour'");
                     String HappyHourStart;
                     String HappyHourEnd;
                     // KohaNow is yyyyMMddHHmmss, so characters 8 to 11 are HHmm; at 14:22:33 this
                     // gives 1422.
                     HappyHourNow = KohaNow().substring(8 , 12);//1422
                     CmimiOrg = CmimiShitjes;
                     // Each config row is "start,end" in HHmm; with several rows, the first row
                     // whose window holds the time decides the price.
                     while(rs.next()){
                         // A value with no comma makes index 1 throw, which the catch below turns
                         // into the list price.
                         HappyHourStart = rs.getString("value").split(",")[0];//1400
                         HappyHourEnd = rs.getString("value").split(",")[1];//1500
                         // The article's happy-hour price is fetched by barcode again for each
                         // config row.
                         ResultSet rs3 = connectionClass.GetSQL("Select Cmimi8 from Artikujt where Barcode='"+sqlText(ArtikullBarcode)+"'");
                         if(rs3.next()){
                             Cmimi8= rs3.getString("Cmimi8");
                         }
                         // Times compare as numbers with both ends inclusive: 1422 lies within
                         // 1400 to 1500, so with Cmimi8 = 1.80 the price becomes 1.80.
                         if(Double.valueOf(HappyHourNow)>=Double.valueOf(HappyHourStart) &&
                                 Double.valueOf(HappyHourNow)<=Double.valueOf(HappyHourEnd) &&
                                 Double.valueOf(Cmimi8) > 0)
                         {
                             CmimiOrg = Cmimi8;
                             break;
                         }
                         else{
                             // A non-matching row resets to the list price, so only a matching
                             // row, which also ends the loop, leaves Cmimi8 in place.
                             CmimiOrg = CmimiShitjes;
                         }
                     }

                 }catch( Exception ex){
                     // Any failure, such as a parse error or a failed query, falls back to the
                     // list price.
                     CmimiOrg = CmimiShitjes;
                 }


                try {
                    String HappyHourNow;
                    // Same scan over HappyHourZbritje rows. On a match the discount takes the
                    // article's Cmimi8 value; otherwise it stays at the list discount. Cmimi8
                    // keeps any value read in the block above until a new row replaces it.
                    ResultSet rs = connectionClass.GetSQL("Select * from Config_KontX where [key]='HappyHourZbritje'");
                    String HappyHourStart;
                    String HappyHourEnd;
                    HappyHourNow = KohaNow().substring(8 , 12);
                    ZbritjeOrg = Zbritje;
                    while(rs.next()){
                        HappyHourStart = rs.getString("value").split(",")[0];
                        HappyHourEnd = rs.getString("value").split(",")[1];
                        ResultSet rs3 = connectionClass.GetSQL("Select Cmimi8 from Artikujt where Barcode='"+sqlText(ArtikullBarcode)+"'");
                        if(rs3.next()){
                            Cmimi8= rs3.getString("Cmimi8");
                        }
                        if(Double.valueOf(HappyHourNow)>=Double.valueOf(HappyHourStart) &&
                                Double.valueOf(HappyHourNow)<=Double.valueOf(HappyHourEnd) &&
                                Double.valueOf(Cmimi8) > 0)
                        {
                            ZbritjeOrg = Cmimi8;
                            break;
                        }
                        else{
                            ZbritjeOrg = Zbritje;
                        }
                    }

                }catch( Exception ex){
                    ZbritjeOrg = Zbritje;
                }


                try{
                    // Passive articles are matched by name in ArtikujtPasivREST; a found row
                    // blocks the order and shows a toast.
                    ResultSet rsAktiv = connectionClass.GetSQL("Select * from ArtikujtPasivREST where Emri='"+sqlText(ArtikullEmri)+"'");
                    if(rsAktiv.next()){
                        Toast.makeText(context,"Artikulli eshte PASIV, nuk mund te behet porosia!",Toast.LENGTH_SHORT).show();
                    }
                    else {
                        // Saves a quantity of "1" with the price and discount chosen above.
                        db.PorosiatRUAJ(ArtikullID, ArtikullBarcode, ArtikullEmri, "1", CmimiOrg, ZbritjeOrg, Tatimi);
                    }

                }
                catch (SQLException throwables) {
                    // Only an SQLException from the passive check falls through to saving the
                    // line. Any other exception leaves the handler before the colour change and
                    // the listener.
                    db.PorosiatRUAJ(ArtikullID, ArtikullBarcode, ArtikullEmri, "1", CmimiOrg,ZbritjeOrg, Tatimi);
                }

                int color = ContextCompat.getColor(context, R.color.Kategoria);
                holder.table_card.setCardBackgroundColor(color);
                // Rebinds every row, which repaints all cards in the article colour.
                notifyItemRangeChanged(0, getItemCount());

                // Reached on both the saved and the passive path, so the listener is told about
                // every tap that gets this far.
                artikujtItemClickListener.onArtikujtItemClick(ArtikullID);
            }
        });
    }

    public int getItemCount() { return tableData.size(); }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only for the same
     * position.
     */
    public int getItemViewType(int position) {  return position; }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        CardView table_card;
        TextView  ArtikullID, ArtikullBarcode,
                ArtikullEmri,CmimiShitjes,
                Zbritje, Tatimi,Cmimi8;

        public MyViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            ArtikullID = itemView.findViewById(R.id.txtA_artikullID);
            ArtikullBarcode = itemView.findViewById(R.id.txtA_artikullBarcode);
            ArtikullEmri = itemView.findViewById(R.id.txt_emri);
            CmimiShitjes = itemView.findViewById(R.id.txtA_price);
            Tatimi = itemView.findViewById(R.id.txtA_Tatimi);
            Zbritje = itemView.findViewById(R.id.txtA_Zbritje);
            table_card = itemView.findViewById(R.id.table_card);
        }
    }

    /**
     * Returns the SQL server's current time as yyyyMMddHHmmss. The query joins the parts with
     * colons without padding, for example 9:5:7 for the time. Each part after the year goes
     * through z to become 090507, and the string is parsed and formatted again. If the query
     * returns no row, the device clock is used. SQL and parse errors are rethrown unchecked, so
     * callers see a RuntimeException.
     */
    public String KohaNow(){
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault());
        Date date = new Date();
        String KohaNow ;
        ResultSet rs = connectionClass.GetSQL("Select CAST(YEAR(GETDATE()) AS varchar(10))+':'+CAST(MONTH(GETDATE()) AS varchar(10))+':'+CAST(DAY(GETDATE()) AS varchar(10))+':'+CAST(DATEPART(HOUR,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(MINUTE,GETDATE()) AS varchar(10))+':'+CAST(DATEPART(SECOND,GETDATE()) AS varchar(10)) AS KohaNow");
        try {
            if(rs.next()){
                KohaNow = rs.getString("KohaNow");
                KohaNow = KohaNow.split(":")[0] + z(KohaNow.split(":")[1])+
                        z(KohaNow.split(":")[2])+
                        z(KohaNow.split(":")[3])+
                        z(KohaNow.split(":")[4])+
                        z(KohaNow.split(":")[5]);
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyyMMddHHmmss");
                Date date1 = inputFormat.parse(KohaNow);
                KohaNow = sdf.format(date1);
                return KohaNow;

            }
        }catch (SQLException throwables) {
            throw new RuntimeException(throwables);
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        // Reached only when the query returned no row.
        return sdf.format(date);
    }

    /**
     * Left-pads a one-character part with a zero: "7" becomes "07", "12" stays "12" and an empty
     * string becomes "0".
     */
    public String z(String inpt){
        if (inpt.length()<2){
            inpt="0"+ inpt;

        }
        return inpt;
    }

    // Doubles single quotes so the value can be placed inside an SQL string literal.
    private static String sqlText(String value){
        // String.valueOf turns a null value into the text null instead of throwing.
        return String.valueOf(value).replace("'", "''");
    }
}
