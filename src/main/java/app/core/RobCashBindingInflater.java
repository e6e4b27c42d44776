/*
 * Inflates the dialog_rob_cash layout and binds its child views into a DialogRobCashBinding. It
 * serves as the three-argument (inflater, parent, attach flag) function that RobCashDialog returns
 * from getBindingInflater. invoke passes through a chain of Robust PatchProxy checkpoints: its own
 * generic entry, the typed inflate entry, and then DialogRobCashBinding's static inflate and bind
 * entries. It runs its inline code only where no checkpoint supplies a result. The inline bind
 * step looks up every child id in a fixed order and builds the binding only when all are found.
 * Otherwise it throws, naming the first missing view.
 */
package app.core;

import kotlin.jvm.internal.AdaptedFunctionReference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

/**
 * Stateless singleton. The AdaptedFunctionReference base records arity 3 and DialogRobCashBinding
 * as the owner, so this object can stand in for a reference to that class's inflate function.
 */
public final class RobCashBindingInflater extends AdaptedFunctionReference implements Function3 {
    /**
     * Robust patch hook that every PatchProxy.proxy call in invoke reads. A patch installed here
     * can take over either of the two checkpoints in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final RobCashBindingInflater INSTANCE = new RobCashBindingInflater();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object o, Object o1, Object o2) {
        // Generic Function3 checkpoint. A supported result is returned as is and skips inflation
        // entirely.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{o, o1, o2}, this,
                RobCashBindingInflater.changeQuickRedirect, false, 4965,
                new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        LayoutInflater inflater = (LayoutInflater) o;
        ViewGroup parent = (ViewGroup) o1;
        // The Boolean becomes 0 or 1 because the typed checkpoints below carry the flag boxed as a
        // Byte. For example, true gives (byte) 1 in args.
        int attachToParent = ((Boolean) o2).booleanValue() ? 1 : 0;
        Object[] args = {inflater, parent, new Byte((byte) attachToParent)};
        ChangeQuickRedirect redirect = RobCashBindingInflater.changeQuickRedirect;
        Class[] types = new Class[3];
        types[0] = LayoutInflater.class;
        types[1] = ViewGroup.class;
        // boolean.class is kept in a local so the later DialogRobCashBinding checkpoint can reuse
        // it in its signature.
        Class booleanType = types[2] = boolean.class;
        // Checkpoint for the typed inflate(LayoutInflater, ViewGroup, boolean) step, with this
        // instance as the target.
        PatchProxyResult result1 = PatchProxy.proxy(args, this, redirect, false, 4964, types,
                DialogRobCashBinding.class);
        DialogRobCashBinding binding;
        if (result1.isSupported) {
            binding = (DialogRobCashBinding) result1.result;
        } else {
            // Static checkpoint (null target, isStatic true) on DialogRobCashBinding's own
            // inflate, keyed to that class's redirect field.
            PatchProxyResult result2 = PatchProxy.proxy(new Object[]{inflater, parent,
                    new Byte((byte) attachToParent)}, null, DialogRobCashBinding.changeQuickRedirect, true, 3799,
                    new Class[]{LayoutInflater.class, ViewGroup.class, booleanType}, DialogRobCashBinding.class);
            if (result2.isSupported) {
                binding = (DialogRobCashBinding) result2.result;
            } else {
                // Always inflates with attachToRoot false, so parent only supplies layout params.
                // Attaching is done explicitly on the next lines, which need a non-null parent
                // whenever the flag is set.
                View view = inflater.inflate(cn.lorrerel.cycqg.R.layout.dialog_rob_cash, parent, false);
                if (attachToParent != 0) {
                    parent.addView(view);
                }
                // Static checkpoint for the bind(View) step. Only when it is unsupported does the
                // inline lookup chain below run.
                PatchProxyResult result3 = PatchProxy.proxy(new Object[]{view}, null,
                        DialogRobCashBinding.changeQuickRedirect, true, 3800, new Class[]{View.class},
                        DialogRobCashBinding.class);
                if (!result3.isSupported) {
                    // id of the first child view that is missing
                    int id = cn.lorrerel.cycqg.R.id.iv_belle_head;
                    // Each step first stores the next id in id, then searches for it. The first
                    // null result leaves the nested ifs with id still naming that view, and the
                    // exception below reports it.
                    ImageView ivBelleHead = ViewBindings.findChildViewById(view,
                            cn.lorrerel.cycqg.R.id.iv_belle_head);
                    // For example, if iv_belle_head and iv_bg exist but iv_close does not, id ends
                    // as iv_close and the exception message ends with that resource's name.
                    if (ivBelleHead != null) {
                        id = cn.lorrerel.cycqg.R.id.iv_bg;
                        // iv_bg, iv_line, iv_open_bg, rl_cash and tv_tip are only checked for
                        // presence. None of them is passed to the DialogRobCashBinding
                        // constructor.
                        if (ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.iv_bg) != null) {
                            id = cn.lorrerel.cycqg.R.id.iv_close;
                            ImageView ivClose = ViewBindings.findChildViewById(view,
                                    cn.lorrerel.cycqg.R.id.iv_close);
                            if (ivClose != null) {
                                id = cn.lorrerel.cycqg.R.id.iv_head;
                                ImageView ivHead = ViewBindings.findChildViewById(view,
                                        cn.lorrerel.cycqg.R.id.iv_head);
                                if (ivHead != null) {
                                    id = cn.lorrerel.cycqg.R.id.iv_line;
                                    if (ViewBindings.findChildViewById(view, cn.lorrerel.cycqg.R.id.iv_line)
                                            != null) {
                                        id = cn.lorrerel.cycqg.R.id.iv_open;
                                        ImageView ivOpen = ViewBindings.findChildViewById(view,
                                                cn.lorrerel.cycqg.R.id.iv_open);
                                        if (ivOpen != null) {
                                            id = cn.lorrerel.cycqg.R.id.iv_open_bg;
                                            if (ViewBindings.findChildViewById(view,
                                                    cn.lorrerel.cycqg.R.id.iv_open_bg) != null) {
                                                id = cn.lorrerel.cycqg.R.id.iv_open_lottie;
                                                LottieAnimationView ivOpenLottie = ViewBindings.findChildViewById(view,
                                                        cn.lorrerel.cycqg.R.id.iv_open_lottie);
                                                if (ivOpenLottie != null) {
                                                    id = cn.lorrerel.cycqg.R.id.iv_user_head;
                                                    ImageView ivUserHead = ViewBindings.findChildViewById(view,
                                                            cn.lorrerel.cycqg.R.id.iv_user_head);
                                                    if (ivUserHead != null) {
                                                        id = cn.lorrerel.cycqg.R.id.lay;
                                                        RelativeLayout lay = ViewBindings.findChildViewById(view,
                                                                cn.lorrerel.cycqg.R.id.lay);
                                                        if (lay != null) {
                                                            id = cn.lorrerel.cycqg.R.id.lay_open;
                                                            RelativeLayout layOpen = ViewBindings.findChildViewById(view,
                                                                    cn.lorrerel.cycqg.R.id.lay_open);
                                                            if (layOpen != null) {
                                                                id = cn.lorrerel.cycqg.R.id.rl_cash;
                                                                if (ViewBindings.findChildViewById(view,
                                                                        cn.lorrerel.cycqg.R.id.rl_cash) != null) {
                                                                    id = cn.lorrerel.cycqg.R.id.rl_open_info;
                                                                    RelativeLayout rlOpenInfo = ViewBindings.findChildViewById(view,
                                                                            cn.lorrerel.cycqg.R.id.rl_open_info);
                                                                    if (rlOpenInfo != null) {
                                                                        // The root is cast only after thirteen lookups
                                                                        // succeed. A layout whose root is not a
                                                                        // RelativeLayout fails here with ClassCastException,
                                                                        // not with the missing-view exception.
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        id = cn.lorrerel.cycqg.R.id.tv_belle_name;
                                                                        TextView tvBelleName = ViewBindings.findChildViewById(view,
                                                                                cn.lorrerel.cycqg.R.id.tv_belle_name);
                                                                        if (tvBelleName != null) {
                                                                            id = cn.lorrerel.cycqg.R.id.tv_btn;
                                                                            StrokeTextView tvBtn = ViewBindings.findChildViewById(view,
                                                                                    cn.lorrerel.cycqg.R.id.tv_btn);
                                                                            if (tvBtn != null) {
                                                                                id = cn.lorrerel.cycqg.R.id.tv_cash;
                                                                                TextView tvCash = ViewBindings.findChildViewById(view,
                                                                                        cn.lorrerel.cycqg.R.id.tv_cash);
                                                                                if (tvCash != null) {
                                                                                    id = cn.lorrerel.cycqg.R.id.tv_money;
                                                                                    TextView tvMoney = ViewBindings.findChildViewById(view,
                                                                                            cn.lorrerel.cycqg.R.id.tv_money);
                                                                                    if (tvMoney != null) {
                                                                                        id = cn.lorrerel.cycqg.R.id.tv_name;
                                                                                        TextView tvName = ViewBindings.findChildViewById(view,
                                                                                                cn.lorrerel.cycqg.R.id.tv_name);
                                                                                        if (tvName != null) {
                                                                                            id = cn.lorrerel.cycqg.R.id.tv_time;
                                                                                            TextView tvTime = ViewBindings.findChildViewById(view,
                                                                                                    cn.lorrerel.cycqg.R.id.tv_time);
                                                                                            if (tvTime != null) {
                                                                                                id = cn.lorrerel.cycqg.R.id.tv_tip;
                                                                                                if (ViewBindings.findChildViewById(view,
                                                                                                        cn.lorrerel.cycqg.R.id.tv_tip) != null) {
                                                                                                id = cn.lorrerel.cycqg.R.id.tv_user_name;
                                                                                                TextView tvUserName = ViewBindings.findChildViewById(view,
                                                                                                        cn.lorrerel.cycqg.R.id.tv_user_name);
                                                                                                if (tvUserName != null) {
                                                                                                // Returns directly instead of going through binding.
                                                                                                // The 17 arguments are positional (root first, then
                                                                                                // sixteen child views), so their order must follow
                                                                                                // the DialogRobCashBinding constructor.
                                                                                                return new DialogRobCashBinding(root, ivBelleHead,
                                                                                                        ivClose, ivHead, ivOpen, ivOpenLottie,
                                                                                                        ivUserHead, lay, layOpen, rlOpenInfo,
                                                                                                        tvBelleName, tvBtn, tvCash, tvMoney,
                                                                                                        tvName, tvTime, tvUserName);
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when some lookup returned null. getResourceName turns the
                    // numeric id into its full resource name for the message.
                    String resourceName = view.getResources().getResourceName(id);
                    // The message is a prefix from XorUtil.xorStrings followed by the resource
                    // name of the missing view.
                    throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
                }
                // Only a supported bind checkpoint reaches this cast. The inline path either
                // returns or throws above.
                binding = (DialogRobCashBinding) result3.result;
            }
        }
        // binding comes from one of the two checkpoint results here, since a successful inline
        // bind has already returned.
        return binding;
    }

    public RobCashBindingInflater() {
        // Arity 3 with DialogRobCashBinding as owner. The name and signature strings come from
        // XorUtil.xorStrings, and the flags are 0.
        super(3, DialogRobCashBinding.class, XorUtil.xorStrings("", ""),
                XorUtil.xorStrings("", ""), 0);
    }
}
