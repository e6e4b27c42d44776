package app.core;

import android.os.Handler;
import android.os.Looper;

import com.jaldeto.rewardmore.common.core.PreferManager;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The user's amounts for the screens that show them. Both are kept in PreferManager, the WeChat-withdrawn
 * total (fen) as the total withdraw amount, the red cash (fen) as the balloon; the fields are taken from
 * there each time the manager is asked for.
 */
public final class RewardDataManager {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** The WeChat-withdrawn total in yuan, as the title bar shows it. */
    public static double bonusAmount;
    private static volatile RewardDataManager instance;

    /** WeChat-withdrawn total, fen. */
    public long balance;
    /** Red cash, fen. */
    public long amountFen;
    public long withdrawnTotal;
    public List questionList = new ArrayList();
    private final List<RewardListener> listeners = new CopyOnWriteArrayList<>();

    public interface RewardListener {
        void refresh();

        void animateAmount(String message, boolean animated);

        void animateBonus(String message, boolean animated);
    }

    public static RewardDataManager getInstance() {
        if (instance == null) {
            synchronized (RewardDataManager.class) {
                if (instance == null) {
                    instance = new RewardDataManager();
                }
            }
        }
        instance.balance = PreferManager.getTotalWithdrawAmount();
        instance.amountFen = PreferManager.getAmountBalloon();
        bonusAmount = instance.balance / 100.0;
        return instance;
    }

    public void addListener(RewardListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RewardListener listener) {
        listeners.remove(listener);
    }

    /** Adds a WeChat withdrawal of {@code amount} fen to the withdrawn total. */
    public synchronized void updateBalance(long amount) {
        balance = PreferManager.getTotalWithdrawAmount() + amount;
        PreferManager.setTotalWithdrawAmount(balance);
        bonusAmount = balance / 100.0;
    }

    /** Takes the red cash from PreferManager after the server's state was stored there. */
    public void updateBalance(boolean animated, double added) {
        amountFen = PreferManager.getAmountBalloon();
        String message = String.valueOf(added);
        mainHandler.post(() -> {
            for (RewardListener listener : listeners) {
                listener.animateAmount(message, animated);
            }
        });
    }

    /** Shows a WeChat reward of {@code yuan}, already counted in the balance, on the listeners. */
    public void addBalance(double yuan) {
        bonusAmount = balance / 100.0;
        String message = String.valueOf(yuan);
        mainHandler.post(() -> {
            for (RewardListener listener : listeners) {
                listener.animateBonus(message, true);
            }
        });
    }
}
