/*
 * Base fragment that logs each lifecycle callback it overrides under the runtime class's simple
 * name, and ties EventBus registration and keyboard release to annotations on the subclass. Each
 * callback first offers its arguments to the Robust patch hook held in changeQuickRedirect and
 * returns at once if the hook reports the method supported. Otherwise it calls the Fragment super
 * method and then logs. onCreate, onStop and onDestroy are final, so subclasses cannot drop the
 * register/unregister pairing; the other callbacks stay overridable, and an override must call
 * super to keep its logging.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public abstract class BaseFragment extends Fragment {
    /**
     * Static, so one hook is shared by BaseFragment and every subclass instance; every lifecycle
     * method here passes it to PatchProxy.proxy.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // Simple class name, used as the log tag.
    public final String tag = getClass().getSimpleName();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // A patched onCreate replaces the whole body, so super.onCreate, EventBus registration and
        // logging are all skipped, while onDestroy still unregisters whenever BindEventBus is
        // present.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 3325, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // Registration comes after super.onCreate and is reversed only in onDestroy, so an
        // annotated subclass stays subscribed through onStop and onPause.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.register(this);
        }
        String message = XorUtil.xorStrings("", "");
        String label = XorUtil.xorStrings("", "");
        // logTag runs whether or not logging is enabled; only the debug line below depends on
        // LogSwitch.
        Checks.logTag(this.tag, label);
        // The builder and the formatted debug line are created only inside this branch, so nothing
        // is assembled for printing while logging is off.
        if (LogSwitch.isEnabled()) {
            LogFacade.Printer printer = LogFacade.instance;
            StringBuilder lb = LogBuilder.begin("", "", printer, "");
            printer.debug(LogFormatter.format("", "", TagFormatter.wrap(lb, ']', "[", this.tag), message, lb));
        }
    }

    @Override
    public final void onStop() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3330, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStop();
        String message = XorUtil.xorStrings("", "");
        String label = XorUtil.xorStrings("", "");
        Checks.logTag(this.tag, label);
        if (LogSwitch.isEnabled()) {
            LogFacade.Printer printer = LogFacade.instance;
            StringBuilder lb = LogBuilder.begin("", "", printer, "");
            printer.debug(LogFormatter.format("", "", TagFormatter.wrap(lb, ']', "[", this.tag), message, lb));
        }
    }

    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3329, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onPause();
        String message = XorUtil.xorStrings("", "");
        String label = XorUtil.xorStrings("", "");
        Checks.logTag(this.tag, label);
        if (LogSwitch.isEnabled()) {
            LogFacade.Printer printer = LogFacade.instance;
            StringBuilder lb = LogBuilder.begin("", "", printer, "");
            printer.debug(LogFormatter.format("", "", TagFormatter.wrap(lb, ']', "[", this.tag), message, lb));
        }
    }

    @Override
    public void onDestroyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3327, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroyView();
        String message = XorUtil.xorStrings("", "");
        String label = XorUtil.xorStrings("", "");
        Checks.logTag(this.tag, label);
        if (LogSwitch.isEnabled()) {
            LogFacade.Printer printer = LogFacade.instance;
            StringBuilder lb = LogBuilder.begin("", "", printer, "");
            printer.debug(LogFormatter.format("", "", TagFormatter.wrap(lb, ']', "[", this.tag), message, lb));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 3326, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only view is checked, and before super.onViewCreated; savedInstanceState is not checked
        // and may be null.
        Checks.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, savedInstanceState);
        String message = XorUtil.xorStrings("", "");
        String label = XorUtil.xorStrings("", "");
        Checks.logTag(this.tag, label);
        if (LogSwitch.isEnabled()) {
            LogFacade.Printer printer = LogFacade.instance;
            StringBuilder lb = LogBuilder.begin("", "", printer, "");
            printer.debug(LogFormatter.format("", "", TagFormatter.wrap(lb, ']', "[", this.tag), message, lb));
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3328, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onResume();
        String message = XorUtil.xorStrings("", "");
        String label = XorUtil.xorStrings("", "");
        Checks.logTag(this.tag, label);
        if (LogSwitch.isEnabled()) {
            LogFacade.Printer printer = LogFacade.instance;
            StringBuilder lb = LogBuilder.begin("", "", printer, "");
            printer.debug(LogFormatter.format("", "", TagFormatter.wrap(lb, ']', "[", this.tag), message, lb));
        }
    }

    @Override
    public final void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 3331, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Cleanup runs after super.onDestroy and after the log line, in this order: EventBus
        // unregistration, then keyboard release.
        super.onDestroy();
        String message = XorUtil.xorStrings("", "");
        String label = XorUtil.xorStrings("", "");
        Checks.logTag(this.tag, label);
        if (LogSwitch.isEnabled()) {
            LogFacade.Printer printer = LogFacade.instance;
            StringBuilder lb = LogBuilder.begin("", "", printer, "");
            printer.debug(LogFormatter.format("", "", TagFormatter.wrap(lb, ']', "[", this.tag), message, lb));
        }
        // Tests the same annotation on the same runtime class as onCreate, so an annotated
        // subclass is unregistered once for each registration.
        if (getClass().isAnnotationPresent(BindEventBus.class)) {
            EventBusUtils.unregister(this);
        }
        // Checked independently of BindEventBus, so a subclass may carry either annotation, both,
        // or neither.
        if (getClass().isAnnotationPresent(TypeAnnotation.class)) {
            KeyboardController.forFragment(this).release();
        }
    }

    public void onAfterDestroy() {
    }

    public void onLifecycleEvent() {
    }
}
