/*
 * Shows extras as cards holding only their text. Each bind sets the text and attaches a click
 * handler to the whole row view. A tap reports the row's current adapter position and its extra
 * text to the listener. The adapter keeps no selection or colour state, so what a chosen extra
 * does is decided entirely by the listener.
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
import androidx.recyclerview.widget.RecyclerView;

import com.example.kontxrestm.Interface.ExtratItemClickListener;
import com.example.kontxrestm.R;
import com.example.kontxrestm.database.ConnectionClass;
import com.example.kontxrestm.model.ExtratModel;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ExtraAdapter extends RecyclerView.Adapter<ExtraAdapter.MyViewHolder> {

    private List<ExtratModel> tableData;
    private Context context;
    public static int count = 0;
    SharedPreferences sp;
    String currency;

    private ExtratItemClickListener extratItemClickListener;

    MediaPlayer player;
    ConnectionClass databaseAccess;

    public ExtraAdapter(Context mContext, List<ExtratModel> tableData , ExtratItemClickListener listener){
        this.context = mContext;
        this.tableData = tableData;
        extratItemClickListener = listener;
        this.sp = mContext.getSharedPreferences("com.app.kontx",Context.MODE_PRIVATE);
        currency = "EUR";
    }

    @NonNull
    @NotNull
    @Override
    public ExtraAdapter.MyViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(R.layout.extrat_item,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull MyViewHolder holder, int position) {

        final String extra = tableData.get(position).getExtra();

        holder.Extra.setText(extra);


        // The handler is on the whole item view, so taps anywhere on the row count, not only on
        // the card.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time, not taken from the bind. A row that moved
                // since binding therefore reports its current index, and NO_POSITION, as during a
                // removal, is ignored.
                int position = holder.getAdapterPosition();

                if (position != RecyclerView.NO_POSITION && extratItemClickListener != null) {
                    // The extra is read again from the list at that index, so it matches the
                    // reported position.
                    String extratValue = tableData.get(position).getExtra();
                    extratItemClickListener.onExtratItemClick(position,extratValue);

                }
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
        TextView Extra;

        public MyViewHolder(@NonNull @org.jetbrains.annotations.NotNull View itemView) {
            super(itemView);
            Extra = itemView.findViewById(R.id.txt_Extrat);
            table_card = itemView.findViewById(R.id.table_card);
        }
    }
}
