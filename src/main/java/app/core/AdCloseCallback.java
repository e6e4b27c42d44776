/*
 * Implements the close callback by calling 酸恚辰橔纋黺 on the held target, passing that target's own
 * 首滕颩 field.
 */
package app.core;

import com.solraren.sdk.basic.itf.BYBaseCallBack;

public final class AdCloseCallback implements BYBaseCallBack {
    public final com.mercury.sdk.core.nativ.d target;

    public AdCloseCallback(com.mercury.sdk.core.nativ.d dVar) {
        this.target = dVar;
    }

    @Override
    public void call() {
        com.mercury.sdk.core.nativ.d target = this.target;
        target.酸恚辰橔纋黺(target.首滕颩);
    }
}
