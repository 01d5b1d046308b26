/*
 * Shows product groups as cards with ID, name and article count. On every bind it compares the
 * group name with the shared static Constant.ClickItemKategoria to decide which card is
 * highlighted. A tap paints its card in the highlight colour at once, asks for all rows to be
 * rebound and passes the group name to the listener. Which card stays highlighted after that
 * rebind depends only on the value held in Constant.ClickItemKategoria.
 */
package com.example.kontxrestm.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.Constant;
import com.example.kontxrestm.Interface.KategoriaItemClickListener;
import com.example.kontxrestm.R;
import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.model.KategoriaModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class KategoriaAdapter extends RecyclerView.Adapter<KategoriaAdapter.MyViewHolder>{

    private List<KategoriaModel> tableData;
    private Context context;
    public static int count = 0;
    SharedPreferences sp;
    String currency;

    private KategoriaItemClickListener kategoriaItemClickListener;


    MediaPlayer player;
    ConnectionClass databaseAccess;

    public KategoriaAdapter(Context mContext, List<KategoriaModel> tableData, KategoriaItemClickListener listener) {
        this.context = mContext;
        this.tableData = tableData;
        kategoriaItemClickListener = listener;
        this.sp = mContext.getSharedPreferences("com.app.kontx", Context.MODE_PRIVATE);
        currency = "EUR";
    }

    @NonNull
    @NotNull
    @Override
    public KategoriaAdapter.MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.kategoria_item, parent, false);
        return new KategoriaAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull KategoriaAdapter.MyViewHolder holder, int position) {

        final String GrupID = tableData.get(position).getGrupiID();
        final String GrupEmri = tableData.get(position).getGrupEmri();
        // The count is shown with a suffix, so 12 is displayed as "12 art".
        final String Count = tableData.get(position).getCount();


        holder.GrupID.setText(GrupID);
        holder.GrupEmri.setText(GrupEmri);
        holder.Count.setText(Count+" art");


        // Every bind colours the card: the selected category (Constant.ClickItemKategoria) in the
        // article colour, the others in the category colour.
        int color = ContextCompat.getColor(context, GrupEmri.equals(Constant.ClickItemKategoria) ? R.color.Artikujt : R.color.Kategoria);
        holder.table_card.setCardBackgroundColor(color);
        holder.table_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paints the tapped card before the rebind, which then recolours it from
                // Constant.ClickItemKategoria.
                int color = ContextCompat.getColor(context, R.color.Artikujt);
                holder.table_card.setCardBackgroundColor(color);
                // The rebind keeps the highlight, as the listener below selects this category.
                notifyItemRangeChanged(0 , getItemCount());

                // The listener receives the group name, not the ID shown on the card.
                kategoriaItemClickListener.onKategoriaItemClick(GrupEmri);

            }
        });
    }

    public int getItemCount() {
        return tableData.size();
    }

    /**
     * Each position is its own view type, so holders are reused only for the same position.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        CardView table_card;
        TextView GrupID,GrupEmri,Vlera,Count;

        public MyViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            GrupID = itemView.findViewById(R.id.txt_GrupID);
            GrupEmri = itemView.findViewById(R.id.txt_GrupEmri);
            Count = itemView.findViewById(R.id.txt_count);
            table_card = itemView.findViewById(R.id.table_card);
        }
    }
}
