/*
 * Turns a list of NEW_ImageUploadInfo entries into RecyclerView rows from the
 * new_recyclerview_items1 layout, with a name and a Glide-loaded image each. onCreateViewHolder
 * builds a row and caches its views in ViewHolder, and onBindViewHolder sets the text and image
 * for a position. Tapping the image tells RecyclerClick which position was chosen, then opens the
 * entry's appURL via ACTION_VIEW. The list passed in is used directly, so the adapter must be
 * notified whenever it changes.
 */
package com.taldevik.luckynonew.firebase;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.taldevik.luckynonew.R;

import java.util.List;

public class NEW_RecyclerViewAdapter3 extends RecyclerView.Adapter<NEW_RecyclerViewAdapter3.ViewHolder> {

    RecyclerClick recyclerClick;
    List<NEW_ImageUploadInfo> MainImageUploadInfoList;
    Context context;

    /**
     * context feeds Glide and startActivity, so it should be one that can launch activities.
     */
    public NEW_RecyclerViewAdapter3(Context context, List<NEW_ImageUploadInfo> TempList, RecyclerClick recyclerClick) {

        this.MainImageUploadInfoList = TempList;

        this.context = context;
        this.recyclerClick = recyclerClick;

    }

    @Override
    public NEW_RecyclerViewAdapter3.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.new_recyclerview_items1, parent, false);

        NEW_RecyclerViewAdapter3.ViewHolder viewHolder = new NEW_RecyclerViewAdapter3.ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NEW_RecyclerViewAdapter3.ViewHolder holder, final int position) {

        // position falls between 0 and the list size minus one. A 2-entry list binds positions 0
        // and 1.
        final NEW_ImageUploadInfo UploadInfo = MainImageUploadInfoList.get(position);

        holder.imageNameTextView.setText(UploadInfo.getImageName());

        // The image arrives asynchronously, and Glide replaces any pending load on a recycled
        // view.
        Glide.with(context).load(UploadInfo.getImageURL()).into( holder.imageView);

        holder.imageNameTextView.setSelected(true);
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback fires first with the bound position, and the view intent starts
                // afterwards.
                recyclerClick.onItemClick(position);
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(UploadInfo.getAppURL())));
            }
        });

    }

    @Override
    public int getItemCount() {

        // Returns the list size; an empty list gives zero rows.
        return MainImageUploadInfoList.size();
    }

    public interface RecyclerClick{
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;
        public TextView imageNameTextView;


        public ViewHolder(View itemView) {

            super(itemView);

            // Both views are resolved once per holder and reused across binds.
            imageView = (ImageView) itemView.findViewById(R.id.imageView);

            imageNameTextView = (TextView) itemView.findViewById(R.id.ImageNameTextView);


        }
    }

}
