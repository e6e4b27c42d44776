/*
 * Handles a tap on the withdrawal record link. A tap within 300 ms of the last recorded one on the
 * same view is dropped. Otherwise WithdrawalApi fetches the records, and its callback sums their
 * amounts and posts a formatted toast to the main looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;

import cn.lorrerel.cycqg.R;

import com.rvgame.gamesdk.goldcoin.entity.WithdrawalRecord;

import kotlin.Unit;

/** WithdrawDialog's record link: loads the red-cash withdrawals from the server and tells their count and sum. */
public final class RecordClickListener implements View.OnClickListener {
    public final View view;
    public final WithdrawDialog dialog;

    public RecordClickListener(TextView view, WithdrawDialog dialog) {
        this.view = view;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        // The last click time is kept per view through ViewUtils. Checkable views skip the 300 ms
        // throttle, so every tap on them gets through.
        if (now - ViewUtils.getLastClickTime(view) <= 300 && !(view instanceof Checkable)) {
            return;
        }
        ViewUtils.setLastClickTime(view, now);
        WithdrawalApi.INSTANCE.getWithdrawalRecords(records -> {
            long total = 0L;
            for (WithdrawalRecord record : records) {
                total += record.amount;
            }
            // Amounts are summed as a long and divided by 10000.0. Three records totalling 25000
            // show a count of 3 and a value of 2.5.
            String text = ResourceUtils.formatString(R.string.withdraw_records, records.size(), total / 10000.0);
            // The callback's thread is not fixed here, so the toast is posted to the main looper
            // to run on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.instance.showToast(text));
            return Unit.INSTANCE;
        });
    }
}
