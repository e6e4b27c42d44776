/*
 * Reports a render failure to the target's listener only while the target has a listener, its host
 * container exists and is not destroyed, a render view is set, and rendering has not completed.
 * Any throwable at any level is printed and swallowed.
 */
package app.core;

public final class RenderFailNotifier2 implements Runnable {
    public final RenderTarget owner;

    @Override // java.lang.Runnable
    public final void run() {
        RenderTarget owner = this.owner;

        try {
            Object obj = owner.listener;
            if (obj == null) {
                return;
            }
            try {
                ActivityHostImpl activityHostImpl = owner.container;
                 if (activityHostImpl != null) {

                     // If any one of these conditions fails, for example rendered is already true,
                     // the method returns without calling the listener.
                     if (!activityHostImpl.destroyed && owner.renderView != null && !owner.rendered) {

                         try {
                             // The listener receives the payload stored on the target.
                             this.owner.listener.onRenderFail(this.owner.payload);
                             return;
                         } catch (Throwable th) {
                             th.printStackTrace();
                             return;
                         }

                     }
                     return;
                 }
                return;
            } catch (Throwable th2) {
                th2.printStackTrace();
                return;
            }
        } catch (Throwable th3) {
            th3.printStackTrace();
        }
    }

    public RenderFailNotifier2(RenderTarget owner) {
        this.owner = owner;
    }
}
