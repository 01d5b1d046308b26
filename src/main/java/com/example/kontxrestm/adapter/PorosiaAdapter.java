/*
 * Shows the lines of an order with article ID, name, quantity, price, discount and tax. Each line
 * whose order ID is not "0" also gets delete, plus, minus and extras buttons. Delete, plus and
 * minus change the line in the local Database, clear Constant.PorosiatExtraClick and call the
 * listener. The extras button instead stores the line's order ID, name and barcode in Constant and
 * sets that flag. Because the listener gets the same article ID either way, the flag is how it
 * tells the extras tap apart. The adapter never refreshes its own rows after a change.
 */
package com.example.kontxrestm.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.Constant;
import com.example.kontxrestm.Interface.PorosiaItemClickListener;
import com.example.kontxrestm.R;
import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.database.Database;
import com.example.kontxrestm.model.PorosiaModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PorosiaAdapter extends RecyclerView.Adapter<PorosiaAdapter.MyViewHolder>{

    private List<PorosiaModel> tableData;
    private Context context;
    public static int count = 0;
    SharedPreferences sp;
    String currency;

    private PorosiaItemClickListener porosiaItemClickListener;

    MediaPlayer player;
    ConnectionClass databaseAccess;

    public PorosiaAdapter(Context mContext, List<PorosiaModel> tableData , PorosiaItemClickListener listener){
        this.context = mContext;
        this.tableData = tableData;
        porosiaItemClickListener = listener;
        this.sp = mContext.getSharedPreferences("com.app.kontx",Context.MODE_PRIVATE);
        currency = "EUR";
    }

    @NonNull
    @NotNull
    @Override
    public PorosiaAdapter.MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.porosiat_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull PorosiaAdapter.MyViewHolder holder, int position) {

        final String PorosiaID = tableData.get(position).getPorosiaID();
        final String ArtikullID = tableData.get(position).getArtikullID();
        final String ArtikullEmri = tableData.get(position).getArtikullEmri();
        final String ArtikullBarcode = tableData.get(position).getArtikullBarcode();
        final String Sasia = tableData.get(position).getSasia();
        final String CmimiShitjes = tableData.get(position).getCmimiShitjes();
        final String Zbritje = tableData.get(position).getZbritje();
        final String Tatimi = tableData.get(position).getTatimi();


        holder.ArtikullID.setText(ArtikullID);
        holder.ArtikullEmri.setText(ArtikullEmri);
        holder.Sasia.setText(Sasia);
        // The price is shown as stored, without a currency suffix.
        holder.CmimiShitjes.setText(CmimiShitjes);
        holder.Zbritje.setText(Zbritje);
        holder.Tatimi.setText(Tatimi);

        // Lines with order ID "0" get no buttons. Both branches set all four views, so visibility
        // never depends on an earlier bind.
        if(PorosiaID.equals("0")){
            holder.imgDelete.setVisibility(View.GONE);
            holder.imgExtrat.setVisibility(View.GONE);
            holder.imgPlus.setVisibility(View.GONE);
            holder.imgMinus.setVisibility(View.GONE);
        }
        else{
            holder.imgDelete.setVisibility(View.VISIBLE);
            holder.imgExtrat.setVisibility(View.VISIBLE);
            holder.imgPlus.setVisibility(View.VISIBLE);
            holder.imgMinus.setVisibility(View.VISIBLE);
        }


        holder.imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Database db = new Database(context.getApplicationContext());
                // The order ID must parse as an integer; a non-numeric ID throws before anything
                // is deleted.
                db.PorosiaFshije(Integer.parseInt(PorosiaID));
                // Cleared before the listener runs, so it sees this as an edit rather than an
                // extras request.
                Constant.PorosiatExtraClick = false;
                porosiaItemClickListener.onPorosiaItemClick(ArtikullID);
            }
        });

        holder.imgPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Database db = new Database(context.getApplicationContext());
                // Plus and minus call the same PorosiaUpdate and differ only in the second
                // argument: "1" here and "0" for minus.
                db.PorosiaUpdate(PorosiaID,"1");
                Constant.PorosiatExtraClick = false;
                porosiaItemClickListener.onPorosiaItemClick(ArtikullID);
            }
        });

        holder.imgMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Database db = new Database(context.getApplicationContext());
                db.PorosiaUpdate(PorosiaID,"0");
                Constant.PorosiatExtraClick = false;
                porosiaItemClickListener.onPorosiaItemClick(ArtikullID);
            }
        });

        holder.imgExtrat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All four Constant values are set before the listener runs, since it reads them
                // to handle the extras request.
                Constant.PorosiatExtraClick = true;
                Constant.ExtraPorosiaID = PorosiaID;
                Constant.ExtraArtikullEmri = ArtikullEmri;
                Constant.ExtraArtikullBarcode = ArtikullBarcode;
                porosiaItemClickListener.onPorosiaItemClick(ArtikullID);
            }
        });
    }

    public int getItemCount() { return tableData.size(); }

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    public int getItemViewType(int position) {  return position; }

    public static class MyViewHolder extends RecyclerView.ViewHolder{

        CardView table_card;
        /**
         * Only the views looked up in the constructor below are assigned.
         */
        TextView  PorosiaID,ArtikullID,ArtikullBarcode,
                ArtikullEmri,Sasia,CmimiShitjes,Zbritje, Tatimi;
        ImageView imgDelete,imgPlus,imgMinus,imgExtrat;

        public MyViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            PorosiaID = itemView.findViewById(R.id.txt_PorosiaID);
            ArtikullID = itemView.findViewById(R.id.txtP_ArtikullID);
            ArtikullBarcode = itemView.findViewById(R.id.txtP_ArtikullBarcode);
            ArtikullEmri = itemView.findViewById(R.id.txtP_ArtikullEmri);
            Sasia = itemView.findViewById(R.id.txtP_Sasia);
            CmimiShitjes = itemView.findViewById(R.id.txtP_Cmimi);
            Zbritje = itemView.findViewById(R.id.txtP_Zbritje);
            Tatimi = itemView.findViewById(R.id.txtP_Tatimi);
            table_card = itemView.findViewById(R.id.table_card);
            imgDelete = itemView.findViewById(R.id.img_delete);
            imgPlus = itemView.findViewById(R.id.img_plus);
            imgMinus = itemView.findViewById(R.id.img_minus);
            imgExtrat = itemView.findViewById(R.id.img_extrat);
        }
    }
}
