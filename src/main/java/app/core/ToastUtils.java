/*
 * Shows centered custom toasts and keeps one live toast in the static currentToast. Each show
 * method first cancels the previous toast, then builds a new Toast on the context from
 * EventBusManager.getAppContext(), sets its view and duration, and stores it. If
 * AppLifecycleManager reports the app resumed, the toast shows at once; otherwise a runnable
 * posted 100 ms later on the toast's view shows currentToast. showToast and showHtmlToast fill the
 * ToastViewBinding layout, while the layout variants inflate a given layout resource.
 */
package app.core;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.core.text.HtmlCompat;

import com.jaldeto.rewardmore.app.AppLifecycleManager;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public final class ToastUtils {
    /**
     * Shared instance through which the instance methods showToast and showHtmlToast are called.
     */
    public static final ToastUtils instance = new ToastUtils();
    /**
     * Shared with the delayed show runnables, which read it when they run rather than when they
     * are posted.
     */
    public static Toast currentToast = null;
    public static ChangeQuickRedirect changeQuickRedirect;

    public final void showToast(final CharSequence message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 5407, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameterNotNull(message, XorUtil.xorStrings("", ""));
        // Cancelling first makes each call replace the toast on screen instead of queuing behind
        // it.
        if (currentToast != null) {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
        }
        // The application context lets the toast be built without an activity.
        currentToast = new Toast(EventBusManager.getAppContext());
        final ToastViewBinding toastBindingInflater = ToastViewBinding.inflate(LayoutInflater.from(EventBusManager.getAppContext()));
        NullChecks.checkValueNotNull(toastBindingInflater, XorUtil.xorStrings("", ""));
        toastBindingInflater.messageView.setText(message);

        Toast toast = currentToast;
        if (toast != null) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        final View rootView = toastBindingInflater.rootLayout;

        Toast toast1 = currentToast;
        if (toast1 != null) {
            toast1.setView(rootView);
        }

        Toast toast2 = currentToast;
        if (toast2 != null) {
            // The text toasts always use the short duration.
            toast2.setDuration(Toast.LENGTH_SHORT);
        }

        // Outside the resumed state, showing is deferred by 100 ms through a runnable posted on
        // the toast's root view.
        if (AppLifecycleManager.INSTANCE.isResumed()) {
            Toast toast3 = currentToast;
            if (toast3 != null) {
                toast3.show();
            }
        } else {
            NullChecks.checkValueNotNull(rootView, XorUtil.xorStrings("", ""));
            rootView.postDelayed(new ToastShowTaskTwo(), 100L);
        }
    }

    public final void showHtmlToast(String message) {
        if (PatchProxy.proxy(new Object[]{message}, this, changeQuickRedirect, false, 5406, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        NullChecks.checkParameterNotNull(message, XorUtil.xorStrings("", ""));
        if (currentToast != null) {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
        }
        currentToast = new Toast(EventBusManager.getAppContext());
        final ToastViewBinding toastBindingInflater = ToastViewBinding.inflate(LayoutInflater.from(EventBusManager.getAppContext()));
        NullChecks.checkValueNotNull(toastBindingInflater, XorUtil.xorStrings("", ""));
        // Flag 0 is the legacy parse mode. Length is measured on the parsed text, so "<b>Hi</b>"
        // counts as 2 characters.
        CharSequence text = HtmlCompat.fromHtml(message, 0);
        NullChecks.checkValueNotNull(text, XorUtil.xorStrings("", ""));
        // Longer messages get smaller text: 11 visible characters gives 22sp, and 10 or fewer
        // gives 26sp.
        if (text.length() > 10) {
            toastBindingInflater.messageView.setTextSize(22.0f);
        } else {
            toastBindingInflater.messageView.setTextSize(26.0f);
        }
        toastBindingInflater.messageView.setText(text);

        Toast toast = currentToast;
        if (toast != null) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }

        final View rootView = toastBindingInflater.rootLayout;

        Toast toast1 = currentToast;
        if (toast1 != null) {
            toast1.setView(rootView);
        }

        Toast toast2 = currentToast;
        if (toast2 != null) {
            toast2.setDuration(Toast.LENGTH_SHORT);
        }

        if (AppLifecycleManager.INSTANCE.isResumed()) {
            Toast toast3 = currentToast;
            if (toast3 != null) {
                toast3.show();
            }
        } else {
            NullChecks.checkValueNotNull(rootView, XorUtil.xorStrings("", ""));
            rootView.postDelayed(new ToastShowTaskOne(), 100L);
        }
    }

    /**
     * Passes duration 0, the value of Toast.LENGTH_SHORT.
     */
    public static void showLayoutToast(@LayoutRes final int layoutId) {
        if (PatchProxy.proxy(new Object[]{new Integer(layoutId), new Integer(0), new Integer(2), null}, null, changeQuickRedirect, true, 5409, new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        showLayoutToastWithDuration(layoutId, 0);
    }

    /**
     * Delegates to showLayoutToast, so the short duration applies.
     */
    public static final void showLayoutToastSafe(@LayoutRes int layoutId) {
        if (PatchProxy.proxy(new Object[]{new Integer(layoutId)}, null, changeQuickRedirect, true, 5410, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showLayoutToast(layoutId);
    }

    /**
     * duration goes straight to Toast.setDuration, for example Toast.LENGTH_LONG (1) for the long
     * display.
     */
    public static final void showLayoutToastWithDuration(@LayoutRes int layoutId, int duration) {
        if (PatchProxy.proxy(new Object[]{new Integer(layoutId), new Integer(duration)}, null, changeQuickRedirect, true, 5408, new Class[]{Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (currentToast != null) {
            Toast toast = currentToast;
            if (toast != null) {
                toast.cancel();
            }
        }
        currentToast = new Toast(EventBusManager.getAppContext());
        Toast toast = currentToast;
        if (toast != null) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        }
        Toast toast2 = currentToast;
        if (toast2 != null) {
            // Inflated with no parent and without attaching, so the layout's own root becomes the
            // toast view.
            toast2.setView(LayoutInflater.from(EventBusManager.getAppContext()).inflate(layoutId, null, false));
        }

        Toast toast2_1 = currentToast;
        if (toast2_1 != null) {
            toast2_1.setDuration(duration);
        }

        if (AppLifecycleManager.INSTANCE.isResumed()) {
            Toast toast3 = currentToast;
            if (toast3 != null) {
                toast3.show();
            }
        } else {
            Toast toast3 = currentToast;
            if (toast3 != null) {
                // The delayed show is posted on the toast's view. If getView returns null, nothing
                // is scheduled and the toast is not shown while the app is not resumed.
                View view = toast3.getView();
                if (view != null) {
                    // Does the same work as the ToastShowTask runnables: at run time it shows
                    // whatever currentToast then holds.
                    view.postDelayed(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public final void run() {
                            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5413, new Class[0], Void.TYPE).isSupported) {
                                return;
                            }
                            Toast toast = ToastUtils.currentToast;
                            if (toast != null) {
                                toast.show();
                            }
                        }
                    }, 100L);
                }
            }
        }
    }
}
