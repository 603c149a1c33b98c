/*
 * Binds HomeModel items into item_menu_text_list rows, each with an optional text and an image.
 * makeSpannable turns the text into styled text by stripping <b>...</b> tags and making their
 * contents bold; a null text hides the view. The image comes from a drawable resource when the url
 * is empty, or otherwise from an asset at that path. For an asset image, tapping it opens
 * MenuGambarDetailActivity with the path in the "image" extra. The selected position is only
 * stored and returned.
 */
package com.lanvitro.world.team_22.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.lanvitro.world.team_22.MenuGambarDetailActivity;
import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_22.model.HomeModel;
import com.lanvitro.world.team_22.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

    private final MenuTextDetailAdapter.OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public MenuTextDetailAdapter(Activity context, MenuTextDetailAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected MenuTextDetailAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_menu_text_list, parent, false);
        return new MenuTextDetailAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MenuTextDetailAdapter.ViewHolder holder, int position) {
        final HomeModel item = getItem(holder.getAdapterPosition());

        // A null text hides tvText; an empty string still shows it, empty.
        if (item.getText() != null){
            holder.tvText.setVisibility(View.VISIBLE);
            // The markup strings must be the pattern's literal delimiters, since makeSpannable
            // cuts exactly their lengths off each match.
            holder.tvText.setText(makeSpannable(item.getText(),"<b>(.+?)</b>",
                    "<b>",
                    "</b>"));
        }else {
            holder.tvText.setVisibility(View.GONE);
        }


        // getUrl() must not be null. An empty url means a drawable resource id from getImage(),
        // and the tap handler stays cleared.
        holder.ivImage.setOnClickListener(null);
        if (item.getUrl().equals("")){
            holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context,item.getImage()));
        }else {
            // Opens url as a path inside the app's assets.
            AssetManager assetManager = context.getAssets();
            InputStream istr = null;
            try {
                istr = assetManager.open(item.getUrl());
                Drawable drawable = Drawable.createFromStream(istr, null);
                holder.ivImage.setImageDrawable(drawable);
                istr.close();

                // Set only after the image has loaded.
                holder.ivImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, MenuGambarDetailActivity.class);
                        // Passes the asset path under the "image" key.
                        intent.putExtra("image",item.getUrl());
                        context.startActivity(intent);
                    }
                });
            } catch (IOException e) {
                // The failure is only logged, and binding goes on with no tap handler set on the
                // image.
                e.printStackTrace();
            }
        }

    }

    /**
     * Walks each match of regexFindPattern in text. For each one it appends the text before the
     * match plus the match minus its start and end markup, and marks that inner text bold. For
     * example, with "a <b>bc</b> d" and "<b>(.+?)</b>", the match "<b>bc</b>" has length 9,
     * substring(3, 5) gives "bc", tmp becomes "a bc", and the span covers 2 to 4. appendTail then
     * adds " d". Text with no match comes back unchanged, without spans.
     */
    public SpannableStringBuilder makeSpannable(String text, String regexFindPattern, String regexStartMarkup, String regexEndMarkup) {
        StringBuffer tmp = new StringBuffer();
        SpannableStringBuilder spanner = new SpannableStringBuilder();
        // .+? stops at the first closing tag and does not cross line breaks, so a bold run
        // spanning a newline stays as raw tags. <b></b> is also left as is, because at least one
        // character is needed.
        Pattern p = Pattern.compile(regexFindPattern);
        Matcher matcher = p.matcher(text);
        while (matcher.find()) {
            // tmp is reused for each match, so it is emptied first and holds only the segment
            // added since the last match.
            tmp.setLength(0);
            String boldText = matcher.group();
            boldText = boldText.substring(regexStartMarkup.length(),
                    boldText.length() - regexEndMarkup.length());
            // boldText is quoted, so any $ or \ inside it stays as written.
            matcher.appendReplacement(tmp, Matcher.quoteReplacement(boldText));
            spanner.append(tmp.toString());
            // The bold text is always the last thing appended, so its start is the current length
            // minus its own length.
            int start = spanner.length() - boldText.length();
            // EXCLUSIVE_EXCLUSIVE keeps text later inserted at either edge from becoming bold.
            spanner.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start,
                    spanner.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // appendTail adds whatever follows the last match, or the whole text if nothing matched.
        tmp.setLength(0);
        matcher.appendTail(tmp);
        spanner.append(tmp.toString());
        return spanner;
    }

    public int getSelectedItem() {
        return selectedPosition;
    }

    public void setSelectedItem(Integer selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * The constructor looks both views up by id itself.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        @BindView(R.id.ivImage)
        ImageView ivImage;

        @BindView(R.id.tvText)
        TextView tvText;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.ivImage);
            tvText = itemView.findViewById(R.id.tvText);

        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }
}
