package app.core;

import android.view.View;

import java.math.BigDecimal;

/** Takes the opened red packet's cash: hands it to the dialog's owner and closes the dialog. */
public final class ClaimClickListener implements View.OnClickListener {
    public final RobCashDialog dialog;
    public final BigDecimal cash;

    public ClaimClickListener(RobCashDialog dialog, BigDecimal cash) {
        this.dialog = dialog;
        this.cash = cash;
    }

    @Override
    public void onClick(View v) {
        dialog.onGenerate.invoke(cash.doubleValue());
        dialog.dismiss();
    }
}
