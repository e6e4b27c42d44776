/*
 * Click handler for red-packet rows that debounces taps and passes the row's stored position to
 * the adapter's item click listener.
 */
package app.core;

import android.view.View;
import android.widget.Checkable;
import android.widget.RelativeLayout;

public final class MessageClickListener implements View.OnClickListener {
    public final View layout;

    public final MessageAdapter adapter;

    public MessageClickListener(RelativeLayout layout, MessageAdapter adapter) {
        this.layout = layout;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        long lastClickTime = ViewUtils.getLastClickTime(this.layout);
        // A click passes when more than 300 ms have elapsed since the last accepted click on this
        // view, or when the view is Checkable. For clicks at 1000 and 1250 ms, the second one is
        // dropped.
        if (currentTime - lastClickTime > 300 || this.layout instanceof Checkable) {
            // The time is recorded only for accepted clicks, so dropped taps do not extend the
            // window.
            ViewUtils.setLastClickTime(this.layout, currentTime);
            Object tag = ((RelativeLayout) this.layout).getTag();
            Integer pos = (Integer) (tag instanceof Integer ? (Integer) tag : null);
            OnItemClickListener listener = this.adapter.listener;
            if (listener != null) {
                XorUtil.xorStrings("", "");
                // A missing or non-Integer tag falls back to position 0.
                int p1 = pos != null ? pos.intValue() : 0;
                listener.onItemClick(this.adapter, (RelativeLayout) this.layout, p1);
            }
        }
    }
}
