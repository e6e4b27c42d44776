/*
 * Binds rank entries to rows inflated from item_rank. Each row shows its one-based place along
 * with the entry's name, stage and withdrawn amount, all as text.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lorrerel.cycqg.R;

import com.drabelix.question.rank.RankInfoBean;

/** The weekly rank list of RankDialogFragment. */
public final class RankAdapter extends BaseListAdapter<RankViewHolder, RankInfoBean> {
    @Override
    public RankViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        return new RankViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_rank, parent, false));
    }

    @Override
    public void onBindViewHolder(RankViewHolder holder, int position) {
        RankInfoBean info = data.get(position);
        // The place comes from the list position, not from the data, so position 0 shows 1. The
        // data must therefore already be in rank order.
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvName.setText(info.getUserName());
        holder.tvLevel.setText(String.valueOf(info.getUserStage()));
        holder.tvWith.setText(String.valueOf(info.getExtractAmount()));
    }
}
