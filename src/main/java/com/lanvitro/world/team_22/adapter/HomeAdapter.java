/*
 * Binds HomeModel items into item_home rows, each showing either a native ad container or a
 * content card. A content card takes its image from a drawable resource when the item's url is
 * empty, and otherwise from an asset file opened by that url. The name view hides when the name is
 * empty, and an overlay covers items that are not unlocked. Taps on content rows go to the
 * listener given at construction, with the row's current adapter position and the item. The
 * selected position is only stored and returned for callers.
 */
package com.lanvitro.world.team_22.adapter;

import android.app.Activity;
import android.content.res.AssetManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.constants.Constants;
import com.lanvitro.world.team_22.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

    /**
     * Receives taps on content rows; ad rows get no handler.
     */
    private final HomeAdapter.OnItemClickListener mListener;
    /**
     * Defaults to 0. getSelectedItem unboxes it, so storing null makes the next get throw
     * NullPointerException.
     */
    private Integer selectedPosition = 0;
    /**
     * Used for drawable lookup, asset access and the ad setup call.
     */
    private Activity context;

    public HomeAdapter(Activity context, HomeAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected HomeAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_home, parent, false);
        return new HomeAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final HomeAdapter.ViewHolder holder, int position) {
        // Looks the item up by the holder's current adapter position rather than the position
        // argument.
        final HomeModel item = getItem(holder.getAdapterPosition());
        // Rows are recycled, so a handler left by an earlier content item is cleared first; only
        // the content path sets a new one.
        holder.itemView.setOnClickListener(null);

        // Both branches set the card and ad container visibilities explicitly, so a recycled row
        // never keeps the other kind's layout.
        if (item.isAds()){
            holder.cardView.setVisibility(View.GONE);
            holder.llAds.setVisibility(View.VISIBLE);
            // Fills llAds with a native ad, passing 1 as the third argument.
            Constants.setupNativeAds(holder.llAds,context,1);
        } else {
            holder.cardView.setVisibility(View.VISIBLE);
            holder.llAds.setVisibility(View.GONE);

            // getName() must not be null. An empty name hides tvName, but the text is still set
            // below.
            if (item.getName().equals("")){
                holder.tvName.setVisibility(View.GONE);
            } else {
                holder.tvName.setVisibility(View.VISIBLE);
            }

            holder.tvName.setText(item.getName());
            // getUrl() must not be null. Empty means getImage() holds a drawable resource id;
            // otherwise the url is an asset path.
            if (item.getUrl().equals("")){
                holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context,item.getImage()));
            }else {
                AssetManager assetManager = context.getAssets();
                InputStream istr = null;
                try {
                    istr = assetManager.open(item.getUrl());
                    Drawable drawable = Drawable.createFromStream(istr, null);
                    holder.ivImage.setImageDrawable(drawable);
                    istr.close();
                } catch (IOException e) {
                    holder.ivImage.setImageDrawable(null);
                    holder.tvAds.setVisibility(View.GONE);
                    return;
                }
            }

            // The position is read again when tapped, so it matches the row's place at that
            // moment, not at bind time.
            holder.itemView.setOnClickListener(view -> mListener.onClick(view, holder.getAdapterPosition(), item));

            // Items that are not unlocked keep the overlay visible over the card.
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
     * Holds the row's views. The constructor looks each one up by id itself, so every field is set
     * once construction returns.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        @BindView(R.id.tvName)
        TextView tvName;
        @BindView(R.id.ivImage)
        ImageView ivImage;
        @BindView(R.id.overlayView)
        RelativeLayout overlayView;
        @BindView(R.id.llAds)
        LinearLayout llAds;
        @BindView(R.id.cardView)
        CardView cardView;
        @BindView(R.id.tvAds)
        TextView tvAds;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            ivImage = itemView.findViewById(R.id.ivImage);
            overlayView = itemView.findViewById(R.id.overlayView);
            llAds = itemView.findViewById(R.id.llAds);
            cardView = itemView.findViewById(R.id.cardView);
            tvAds = itemView.findViewById(R.id.tvAds);

        }
    }

    /**
     * Implemented by the owning screen to react to taps on content rows.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position, HomeModel item);
    }
}
