/*
 * Binds MenuModel items into item_menu_2 rows. Each row shows either a native ad container or a
 * content block with a main text and a drawable resource image. Content rows forward taps to the
 * listener with the current adapter position and the item, and show an overlay when the item is
 * not unlocked. The selected position is only stored and returned for callers.
 */
package com.lanvitro.world.team_22.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.constants.Constants;
import com.lanvitro.world.team_22.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

    private final Menu2Adapter.OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    /**
     * Used to resolve image resources and for the ad setup call.
     */
    private Activity context;

    public Menu2Adapter(Activity context, Menu2Adapter.OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected Menu2Adapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_menu_2, parent, false);
        return new Menu2Adapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final Menu2Adapter.ViewHolder holder, int position) {
        // Reads the item by the holder's current adapter position instead of the position
        // argument.
        final MenuModel item = getItem(holder.getAdapterPosition());


        // Both branches set the rlMain and llAds visibilities, so a recycled row shows only the
        // layout its current item needs.
        if (item.isAds()){
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // Passes 2 as the third argument, the same value MenuAdapter uses.
            Constants.setupNativeAds(holder.llAds,context,2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);


            holder.tvMain.setText(item.getMainText());
            // getImage() must be a valid drawable resource id here. There is no asset path branch,
            // unlike the other image adapters.
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context,item.getImage()));


            // The position is read again at tap time, so it reflects where the row sits when
            // tapped.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // The overlay shows only for items that are not unlocked.
            if (item.isUnlock()){
                holder.overlayView.setVisibility(View.GONE);
            }else {
                holder.overlayView.setVisibility(View.VISIBLE);
            }
        }


    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The constructor fills every field with findViewById, so the fields are usable as soon as
     * construction returns.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.tvMain)
        TextView tvMain;

        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.rlMain)
        RelativeLayout rlMain;
        @BindView(R.id.llAds)
        LinearLayout llAds;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvMain = itemView.findViewById(R.id.tvMain);
            overlayView = itemView.findViewById(R.id.overlayView);
            rlMain = itemView.findViewById(R.id.rlMain);
            llAds = itemView.findViewById(R.id.llAds);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }
}
