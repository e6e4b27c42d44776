/*
 * Looks up the four TextViews of an item_rank row once, at construction, so that RankAdapter can
 * set their text on each bind without searching again.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.cycqg.R;

/** A row of the weekly rank: place, name, stage and amount withdrawn. */
public final class RankViewHolder extends RecyclerView.ViewHolder {
    public final TextView tvRank;
    public final TextView tvName;
    public final TextView tvLevel;
    public final TextView tvWith;

    public RankViewHolder(View itemView) {
        super(itemView);
        // findViewById returns null for an id the layout lacks, and setting text during binding
        // would then fail.
        tvRank = itemView.findViewById(R.id.tv_rank);
        tvName = itemView.findViewById(R.id.tv_name);
        tvLevel = itemView.findViewById(R.id.tv_level);
        tvWith = itemView.findViewById(R.id.tv_with);
    }
}
