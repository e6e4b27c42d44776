/*
 * Dialog fragment that hosts the sign-in flow. onCreate sets its style. onViewCreated installs a
 * key listener that turns the back key into an ExitDialog, places a new LoginFragment in
 * fl_container through the child fragment manager and sends a stats report. As an EventBus
 * subscriber, it takes LoginEvent on the main thread; when the event reports a sign-in, it closes
 * any LoginDialogFragment held by the activity and then itself. Most methods first ask PatchProxy
 * whether a hot-fix patch takes the call, and return the patch's result if it does.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;
import kotlin.Lazy;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus()
public final class LoginHostDialogFragment extends BaseBindingDialogFragment<Binding> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Shared factory; each newInstance call returns a new fragment unless a patch supplies one.
     */
    public static final Factory factory = new Factory();

    /**
     * Built lazily through ProviderFunction: the first getValue call creates the
     * LoginDialogFragment, and later calls return that same instance.
     */
    public final Lazy fragmentProvider = LazyKt.lazy(ProviderFunction.INSTANCE);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccess(LoginEvent event) {
        Fragment loginFragment;
        Fragment next;
        List<Fragment> fragments;
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 4409, new Class[]{LoginEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(event, XorUtil.xorStrings("", ""));
        // Nothing happens without a dialog, or when the event's loggedIn flag is false.
        if (getDialog() != null && event.loggedIn) {
            FragmentActivity activity = getActivity();
            BaseBindingDialogFragment fragment = null;
            // With no activity, the search is skipped and loginFragment stays null, but this
            // fragment still dismisses itself at the end.
            FragmentManager supportFragmentManager = activity != null ? activity.getSupportFragmentManager() : null;
            if (supportFragmentManager == null || (fragments = supportFragmentManager.getFragments()) == null) {
                loginFragment = null;
            } else {
                XorUtil.xorStrings("", "");
                // The first match wins, and only fragments added directly to the activity's
                // fragment manager are scanned, not the children of other fragments.
                Iterator<Fragment> it = fragments.iterator();
                while (true) {
                    if (it.hasNext()) {
                        next = it.next();
                        if (next instanceof LoginDialogFragment) {
                            break;
                        }
                    } else {
                        next = null;
                        break;
                    }
                }
                loginFragment = next;
            }
            if (loginFragment instanceof LoginDialogFragment) {
                fragment = (LoginDialogFragment) loginFragment;
            }
            if (fragment != null) {
                // The found dialog is closed before this one.
                fragment.dismiss();
            }
            dismiss();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 4404, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // setStyle has to run here, before the dialog is built. Style 0 is
        // DialogFragment.STYLE_NORMAL, paired with the theme resource passed second.
        setStyle(0, 2131886372);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{view, savedInstanceState}, this, changeQuickRedirect, false, 4405, new Class[]{View.class, Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        Intrinsics.checkNotNullParameter(view, XorUtil.xorStrings("", ""));
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The listener returns true for every key, so the dialog consumes all of them and the
            // back key never closes it directly.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                    PatchProxyResult result = PatchProxy.proxy(new Object[]{dialogInterface, Integer.valueOf(i), keyEvent}, this, changeQuickRedirect, false, 4415, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                    if (result.isSupported) {
                        return ((Boolean) result.result).booleanValue();
                    }
                    // Back key released: ask before leaving
                    if (i == 4 && keyEvent.getAction() == 1) {
                        Object[] args = {LoginHostDialogFragment.this};
                        ChangeQuickRedirect outerRedirect = LoginHostDialogFragment.changeQuickRedirect;
                        Class[] argTypes = {LoginHostDialogFragment.class};
                        // Two more patch checks guard the exit prompt: first a static one that
                        // takes this fragment, then one on the instance. The ExitDialog is shown
                        // only if neither is handled.
                        if (!PatchProxy.proxy(args, null, outerRedirect, true, 4410, argTypes, Void.TYPE).isSupported && !PatchProxy.proxy(new Object[0], LoginHostDialogFragment.this, LoginHostDialogFragment.changeQuickRedirect, false, 4407, new Class[0], Void.TYPE).isSupported) {
                            ExitDialog exitDialog = ExitDialog.FACTORY.newInstance();
                            exitDialog.setDismissListener(new DismissListener(LoginHostDialogFragment.this));
                            FragmentManager childFragmentManager = LoginHostDialogFragment.this.getChildFragmentManager();
                            Intrinsics.checkNotNullExpressionValue(childFragmentManager, XorUtil.xorStrings("", ""));
                            // The ExitDialog lives in the child fragment manager. Its tag is the
                            // current time in milliseconds, so tags differ from one press to the
                            // next.
                            exitDialog.show(childFragmentManager, String.valueOf(System.currentTimeMillis()));
                        }
                    }
                    return true;
                }
            });
        }
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4406, new Class[0], Void.TYPE).isSupported) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, XorUtil.xorStrings("", ""));
            // replace, not add, so whatever fl_container holds is swapped for the new
            // LoginFragment.
            transaction.replace(R.id.fl_container, LoginFragment.FACTORY.newInstance());
            // commitAllowingStateLoss still commits after the state is saved, at the cost that the
            // change may be missing from a restored state.
            transaction.commitAllowingStateLoss();
        }
        // The stats report runs even when a patch handled the fragment setup above.
        StatsReportHelper.commonReport(XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""));
    }

    @Override
    public final Function3<LayoutInflater, ViewGroup, Boolean, Binding> getBindingInflater() {
        // Returns the shared BindingInflater, which builds this fragment's Binding.
        return BindingInflater.INSTANCE;
    }

    public static final class Factory  {
        public static ChangeQuickRedirect changeQuickRedirect;

        public final LoginHostDialogFragment newInstance() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4412, new Class[0], LoginHostDialogFragment.class);
            if (result.isSupported) {
                return (LoginHostDialogFragment) result.result;
            }
            return new LoginHostDialogFragment();
        }
    }

    public static final class ProviderFunction extends LambdaBase implements Function0 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final ProviderFunction INSTANCE = new ProviderFunction();

        public ProviderFunction() {
            super(0);
        }


@Override
        public final Object invoke() {
            // The outer check covers the whole call, while the inner one lets a patch supply only
            // the LoginDialogFragment.
            PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4414, new Class[0], Object.class);
            if (result.isSupported) {
                return result.result;
            }
            PatchProxyResult createResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4413, new Class[0], LoginDialogFragment.class);
            return createResult.isSupported ? (LoginDialogFragment) createResult.result : new LoginDialogFragment();
        }

    }

    public static final class BindingInflater extends m20 implements Function3 {
        public static ChangeQuickRedirect changeQuickRedirect;
        public static final BindingInflater INSTANCE = new BindingInflater();

        public BindingInflater() {
            // As in LoginCheckBindingInflater, 3 matches the three arguments of invoke, and
            // Binding.class names the type produced.
            super(3, Binding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
        }

        @Override
        public final Object invoke(Object obj, Object obj2, Object obj3) {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{obj, obj2, obj3}, this, changeQuickRedirect, false, 4419, new Class[]{Object.class, Object.class, Object.class}, Object.class);
            if (result.isSupported) {
                return result.result;
            }
            LayoutInflater inflater = (LayoutInflater) obj;
            ViewGroup parent = (ViewGroup) obj2;
            // A null or non-Boolean third argument throws here.
            boolean attachToParent = ((Boolean) obj3).booleanValue();
            PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{inflater, parent, Byte.valueOf((byte) (attachToParent ? 1 : 0))}, this, changeQuickRedirect, false, 4418, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, Binding.class);
            if (inflateResult.isSupported) {
                return (Binding) inflateResult.result;
            }
            Intrinsics.checkNotNullParameter(inflater, XorUtil.xorStrings("", ""));
            // After the patch checks and a non-null check on the inflater, the work goes to
            // Binding.inflate with the same three values.
            return Binding.inflate(inflater, parent, attachToParent);
        }
    }
}
