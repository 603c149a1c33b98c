/*
 * Binds MenuModel items into rows with a main and a sub text, using item_menu_3 when style is 2
 * and item_menu otherwise. Each item is either a native ad, shown in llAds with any tap handler
 * cleared, or a content block. Taps on a content block go to the listener with the current adapter
 * position and the item. An overlay covers content items that are not unlocked, and the selected
 * position is only stored and returned.
 */
package com.lanvitro.world.team_22.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.constants.Constants;
import com.lanvitro.world.team_22.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

    private final MenuAdapter.OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;
    /**
     * Fixed at construction and read for every new row, so all rows of one adapter share a layout.
     */
    private int style;

    public MenuAdapter(Activity context, MenuAdapter.OnItemClickListener mListener, int style) {
        this.mListener = mListener;
        this.context = context;
        this.style = style;
    }

    @Override
    protected MenuAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView;
        // Only the exact value 2 picks item_menu_3; any other value, such as 0 or 1, falls back to
        // item_menu. Both layouts must contain every id the holder looks up.
        if (style == 2){
            itemView = inflater.inflate(R.layout.item_menu_3, parent, false);
        } else {
            itemView = inflater.inflate(R.layout.item_menu, parent, false);
        }

        return new MenuAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuAdapter.ViewHolder holder, int position) {
        // Uses the holder's current adapter position, not the position argument.
        final MenuModel item = getItem(holder.getAdapterPosition());


        if (item.isAds()){
            holder.llAds.setVisibility(View.VISIBLE);
            holder.rlMain.setVisibility(View.GONE);
            // Clears a handler left by a content item this recycled row showed before, so ad rows
            // do not report taps.
            holder.itemView.setOnClickListener(null);
            Constants.setupNativeAds(holder.llAds,context,2);
        } else {
            holder.rlMain.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);


            // Both texts are set on every content bind, overwriting whatever a recycled row held.
            holder.tvMain.setText(item.getMainText());
            holder.tvSub.setText(item.getSubText());


            // The position is looked up again at tap time.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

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
     * Every view is looked up by id in the constructor.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        @BindView(R.id.tvSub)
        TextView tvSub;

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
            tvSub = itemView.findViewById(R.id.tvSub);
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
