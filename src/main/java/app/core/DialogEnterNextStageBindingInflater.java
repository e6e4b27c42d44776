/*
 * Builds a DialogEnterNextStageBinding from a LayoutInflater, an optional parent and an attach
 * flag, as a three-argument function reached through the shared instance. The untyped invoke
 * unboxes its arguments and hands them to the typed one. That one inflates
 * dialog_enter_next_stage, adds it to the parent if asked, then looks up nineteen child views in a
 * fixed order. Thirteen become binding fields and six only have to exist. At three points a
 * redirect held in a changeQuickRedirect field may answer instead. The first missing child ends
 * the build with a NullPointerException naming its resource.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class DialogEnterNextStageBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * When it holds a redirect that supports the call, the redirect's result is returned in place
     * of the normal path of either invoke method.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * One shared instance serves every caller; it keeps no state between calls.
     */
    public static final DialogEnterNextStageBindingInflater instance = new DialogEnterNextStageBindingInflater();

    public DialogEnterNextStageBindingInflater() {
        // The first argument, 3, matches the three parameters invoke takes; the class passed is
        // the binding type this function produces.
        super(3, DialogEnterNextStageBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // The arguments are cast only when no redirect takes the call. The third must be a
        // non-null Boolean, or the cast or the unboxing throws.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflaterArg, parentArg, attachArg}, this, changeQuickRedirect, false, 4041, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        return proxy.isSupported ? proxy.result : invoke((LayoutInflater) inflaterArg, (ViewGroup) parentArg, ((Boolean) attachArg).booleanValue());
    }

    /**
     * Returns a binding whose fields are all non-null, or throws; a partial binding can come only
     * from a redirect.
     */
    public final DialogEnterNextStageBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit PatchProxy's argument
        // array.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 4040, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogEnterNextStageBinding.class);
        if (proxy.isSupported) {
            return (DialogEnterNextStageBinding) proxy.result;
        }
        // Only the inflater goes through the null check; parent may be null as long as
        // attachToParent is false.
        NullChecks.checkNotNullParameter(inflater, XorUtil.xorStrings("", ""));
        // This redirect point and the one below use the binding class's own static field. This one
        // can stand in for inflating and binding together; the later one for binding alone.
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, DialogEnterNextStageBinding.changeQuickRedirect, true, 3767, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogEnterNextStageBinding.class);
        if (inflateProxy.isSupported) {
            return (DialogEnterNextStageBinding) inflateProxy.result;
        }
        // Inflating with attach false still lets parent supply layout parameters, but it returns
        // the layout's own root, which the binding keeps as its root.
        View root = inflater.inflate(R.layout.dialog_enter_next_stage, parent, false);
        // Attaching by hand keeps root as the inflated view; attachToParent true with a null
        // parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        // The bind redirect receives the view already inflated and, if asked, already attached.
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, DialogEnterNextStageBinding.changeQuickRedirect, true, 3768, new Class[]{View.class}, DialogEnterNextStageBinding.class);
        if (bindProxy.isSupported) {
            return (DialogEnterNextStageBinding) bindProxy.result;
        }
        // Tracks the id of the view being looked up, for the error message
        int id = R.id.cl_lucky_process;
        // Lookups nest: each runs only if every earlier one found its view, and a null at any
        // level drops out to the throw below.
        ConstraintLayout luckyProcessLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_lucky_process);
        if (luckyProcessLayout != null) {
            id = R.id.cl_wx;
            // This view and five others (iv_1, iv_2, iv_top, iv_wx, tv_answer_title) are only
            // checked for presence and are not kept in the binding.
            if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_wx) != null) {
                id = R.id.iv_1;
                if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_1) != null) {
                    id = R.id.iv_2;
                    if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_2) != null) {
                        id = R.id.iv_all_get;
                        RadiusTextView allGetButton = (RadiusTextView) ViewBindings.findChildViewById(root, R.id.iv_all_get);
                        if (allGetButton != null) {
                            id = R.id.iv_guide;
                            LottieAnimationView guideView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.iv_guide);
                            if (guideView != null) {
                                id = R.id.iv_lucky_card;
                                LottieAnimationView luckyCardView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.iv_lucky_card);
                                if (luckyCardView != null) {
                                    id = R.id.iv_lucky_process;
                                    LottieAnimationView luckyProcessView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.iv_lucky_process);
                                    if (luckyProcessView != null) {
                                        id = R.id.iv_top;
                                        if ((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.iv_top) != null) {
                                            id = R.id.iv_user_head;
                                            ShapeableImageView userHeadView = (ShapeableImageView) ViewBindings.findChildViewById(root, R.id.iv_user_head);
                                            if (userHeadView != null) {
                                                id = R.id.iv_wx;
                                                if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_wx) != null) {
                                                    id = R.id.lottie_light_wx;
                                                    LottieAnimationView lightWxView = (LottieAnimationView) ViewBindings.findChildViewById(root, R.id.lottie_light_wx);
                                                    if (lightWxView != null) {
                                                        id = R.id.rl_up_stage;
                                                        ConstraintLayout upStageLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.rl_up_stage);
                                                        if (upStageLayout != null) {
                                                            id = R.id.tv_answer_title;
                                                            if ((ImageView) ViewBindings.findChildViewById(root, R.id.tv_answer_title) != null) {
                                                                id = R.id.tv_lucky_tips;
                                                                TextView luckyTipsView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_lucky_tips);
                                                                if (luckyTipsView != null) {
                                                                    id = R.id.tv_stage_three_process_amount;
                                                                    TextView stageThreeAmountView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_stage_three_process_amount);
                                                                    if (stageThreeAmountView != null) {
                                                                        id = R.id.tv_stage_two_process_amount;
                                                                        TextView stageTwoAmountView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_stage_two_process_amount);
                                                                        if (stageTwoAmountView != null) {
                                                                            id = R.id.tv_stage_two_process_amount_move;
                                                                            TextView stageTwoAmountMoveView = (TextView) ViewBindings.findChildViewById(root, R.id.tv_stage_two_process_amount_move);
                                                                            if (stageTwoAmountMoveView != null) {
                                                                                id = R.id.tv_wx_amount;
                                                                                StrokeTextView wxAmountView = (StrokeTextView) ViewBindings.findChildViewById(root, R.id.tv_wx_amount);
                                                                                if (wxAmountView != null) {
                                                                                    // The inflated root is cast to ConstraintLayout, so
                                                                                    // the layout's top element must be one; the thirteen
                                                                                    // kept views follow in field order.
                                                                                    return new DialogEnterNextStageBinding((ConstraintLayout) root, luckyProcessLayout,
                                                                                            allGetButton, guideView, luckyCardView, luckyProcessView, userHeadView,
                                                                                            lightWxView, upStageLayout, luckyTipsView, stageThreeAmountView, stageTwoAmountView,
                                                                                            stageTwoAmountMoveView, wxAmountView);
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
        // Worked case: if iv_guide is absent, id was set to R.id.iv_guide just before its lookup,
        // so this returns the full resource name ending in id/iv_guide.
        String resourceName = root.getResources().getResourceName(id);
        // The message is a fixed prefix with that name appended. The view was already inflated,
        // and attached if asked, before this throws.
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
