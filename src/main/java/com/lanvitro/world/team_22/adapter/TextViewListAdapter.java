/*
 * Binds TextViewModel items into item_textview_list rows, each with a title and an HTML
 * description whose links can be tapped. An empty title hides the title view. makeSpannable
 * converts <b>-style markup found by a regex into bold spans, working the same way as in
 * MenuTextDetailAdapter. The selected position is stored and returned for callers.
 */
package com.lanvitro.world.team_22.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.localData.CustomTypefaceSpan;
import com.lanvitro.world.team_22.model.MenuModel;
import com.lanvitro.world.team_22.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

    private final TextViewListAdapter.OnItemClickListener mListener;
    private Integer selectedPosition = 0;
    private Activity context;

    public TextViewListAdapter(Activity context, TextViewListAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
        this.context = context;
    }

    @Override
    protected TextViewListAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_textview_list, parent, false);
        return new TextViewListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final TextViewListAdapter.ViewHolder holder, int position) {
        // Reads the item by the holder's current adapter position, not the position argument.
        final TextViewModel item = getItem(holder.getAdapterPosition());

            // getTitle() must not be null. An empty title hides tvTitle, though its text is still
            // set below.
            if (item.getTitle().equals("")){
                holder.tvTitle.setVisibility(View.GONE);
            }else {
                holder.tvTitle.setVisibility(View.VISIBLE);
            }

            // LinkMovementMethod lets a tap on a link span in the description open the link
            // instead of being ignored.
            holder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());

            holder.tvDesc.setLinksClickable(true);

            // getDesc() is parsed as HTML, so tags such as <a href> become clickable links and <b>
            // becomes bold styling.
            holder.tvDesc.setText(Html.fromHtml(item.getDesc()));


            holder.tvTitle.setText(item.getTitle());


    }

    /**
     * For each regex match, appends the text before it and the match with its start and end markup
     * cut off, then makes that inner text bold. With "x <b>y</b>" and pattern "<b>(.+?)</b>", the
     * match length is 8, substring(3, 4) keeps "y", spanner becomes "x y" and the span covers 2 to
     * 3. The markup arguments must be the pattern's literal delimiters, since only their lengths
     * are used.
     */
    public SpannableStringBuilder makeSpannable(String text, String regexFindPattern, String regexStartMarkup, String regexEndMarkup) {
        StringBuffer tmp = new StringBuffer();
        SpannableStringBuilder spanner = new SpannableStringBuilder();
        Pattern p = Pattern.compile(regexFindPattern);
        Matcher matcher = p.matcher(text);
        while (matcher.find()) {
            tmp.setLength(0);
            String boldText = matcher.group();
            boldText = boldText.substring(regexStartMarkup.length(),
                    boldText.length() - regexEndMarkup.length());
            // quoteReplacement keeps any $ or \ in the bold text from being read as a group
            // reference.
            matcher.appendReplacement(tmp, Matcher.quoteReplacement(boldText));
            spanner.append(tmp.toString());
            // The bold text was just appended last, so it ends at the current length.
            int start = spanner.length() - boldText.length();
            spanner.setSpan(new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD), start,
                    spanner.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // appendTail adds the text after the last match, or the whole input when nothing matched.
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
     * Both views are looked up by id in the constructor.
     */
    public class ViewHolder extends BaseAdapter.BaseViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvDesc)
        TextView tvDesc;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDesc = itemView.findViewById(R.id.tvDesc);

        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position, MenuModel item);
    }
}
