/*
 * Long-click listener shared as a single instance that reports every long press as handled.
 */
package app.core;

import android.view.View;

public final class ConsumeLongClickListener implements View.OnLongClickListener {
    public static final ConsumeLongClickListener INSTANCE = new ConsumeLongClickListener();

    public final boolean onLongClick(View v) {
        return true;
        // 屏蔽长按复制，选择文本等弹窗
    }
}
