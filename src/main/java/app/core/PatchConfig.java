/*
 * Turns a stage number into a fixed amount in fen, taken from the remote config's withdraw options
 * and wrapped in Param.
 */
package app.core;

import com.jaldeto.rewardmore.http.location.AppConfig;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;
import com.meituan.robust.ChangeQuickRedirect;

import java.math.BigDecimal;
import java.util.List;

public final class PatchConfig {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final PatchConfig INSTANCE = new PatchConfig();

    /** The fixed WeChat amount of a stage: the cash (fen) of the last remote withdraw option the stage has reached. */
    public Param resolve(int stage) {
        long fen = 0L;
        AppConfig config = AppConfigManager.getConfig();
        List<WithdrawInfoBean> options = config == null ? null : config.getWithdrawInfos();
        if (options != null) {
            for (WithdrawInfoBean option : options) {
                // Options are walked in list order and each match overwrites fen. The result is
                // therefore the last option with a non-empty account and a scale at most stage,
                // which need not be the largest.
                if (!option.isAccountEmpty() && option.getScale() <= stage) {
                    // A cash account of "0.3" becomes 30 fen. longValue drops further decimals, so
                    // "0.305" also gives 30. A non-numeric string throws NumberFormatException.
                    fen = new BigDecimal(option.getCashAccount()).movePointRight(2).longValue();
                }
            }
        }
        // With no config, no options or no match, the amount is 0.
        return new Param(fen);
    }

    public static final class Param {
        public final int intValue;
        public final long longValue;

        Param(long value) {
            // The int cast keeps only the low 32 bits, so amounts above Integer.MAX_VALUE wrap;
            // longValue holds the full amount.
            this.intValue = (int) value;
            this.longValue = value;
        }
    }
}
