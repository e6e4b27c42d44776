package app.core;

import android.os.Handler;
import android.os.Looper;

import androidx.viewbinding.ViewBinding;

import cn.lorrerel.cycqg.R;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.ui.dialog.WithdrawInfoBean;

import java.math.BigDecimal;

/** WithdrawDialog's red-cash options: a row shows an option's cash and whether it can be taken, a tap applies it. */
public final class WithdrawItemDelegate extends ItemDelegate {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WithdrawDialog dialog;

    public WithdrawItemDelegate(WithdrawDialog dialog) {
        super(WithdrawItemBinding.INFLATER);
        this.dialog = dialog;
    }

    @Override
    public void bind(ViewBinding viewBinding, Object item, int position) {
        WithdrawItemBinding binding = (WithdrawItemBinding) viewBinding;
        WithdrawInfoBean info = (WithdrawInfoBean) item;
        boolean stageReached = StageProvider.getCurrentStage() >= info.getScale();
        boolean enough = canTake(info);
        binding.tvAmount.setText(ResourceUtils.formatString(R.string.withdraw_item_amount, info.getCashAccount()));
        binding.tipText.setText(stageReached ? ResourceUtils.getString(enough ? R.string.withdraw_item_ready : R.string.withdraw_item_short)
                : ResourceUtils.formatString(R.string.withdraw_item_stage, info.getScale()));
        binding.tipText.setTag(binding.tipText.getId() + 1, enough);
        binding.rootView.setOnClickListener(new WithdrawItemClickListener(binding.rootView, binding, this, info));
    }

    /** Whether the red cash and the stage reached cover the option. */
    public static boolean canTake(WithdrawInfoBean info) {
        return StageProvider.getCurrentStage() >= info.getScale() && PreferManager.getAmountBalloon() >= amountFen(info);
    }

    /** An option's cash (yuan, as the remote config writes it) in fen. */
    public static long amountFen(WithdrawInfoBean info) {
        return new BigDecimal(info.getCashAccount()).movePointRight(2).longValue();
    }

    /** Applies for the option when the balance and stage cover it; the success card shows the amount sent. */
    public static void showWithdrawDialog(WithdrawItemDelegate delegate, WithdrawInfoBean info, boolean enough) {
        if (!enough) {
            ToastUtils.instance.showToast(ResourceUtils.getString(R.string.withdraw_not_enough));
            return;
        }
        WithdrawalApi.INSTANCE.applyWithdraw(amountFen(info), info.getCashAccount(), new ApplyListener() {
            @Override
            public void onApplied(long amount) {
                MAIN.post(() -> {
                    if (delegate.dialog.isAdded()) {
                        WithdrawSuccessDialog.FACTORY.newInstance(amount, true)
                                .show(delegate.dialog.getChildFragmentManager(), String.valueOf(System.currentTimeMillis()));
                    }
                });
            }

            @Override
            public void onFail(String message) {
                MAIN.post(() -> ToastUtils.instance.showToast(ResourceUtils.getString(R.string.withdraw_refused)));
            }
        });
    }
}
