/*
 * Lazy initializer for the rank list: each invoke creates a new RankAdapter and fills it with
 * RankRepository.getRankInfos().
 */
package app.core;

import com.drabelix.question.rank.RankInfoBean;

import kotlin.jvm.functions.Function0;

public final class RankAdapterFactory extends LambdaBase implements Function0 {
    public static final RankAdapterFactory INSTANCE = new RankAdapterFactory();

    public RankAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        BaseListAdapter<RankViewHolder, RankInfoBean> rankAdapter = new RankAdapter();
        rankAdapter.setData(RankRepository.getRankInfos());
        return rankAdapter;
    }
}
