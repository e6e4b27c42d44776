/*
 * Builds a CardLayoutBinding from the dialog_with_confirm layout as a function of three arguments:
 * a LayoutInflater, a parent ViewGroup and an attach flag. Callers share INSTANCE. Before doing
 * any work itself, invoke offers the call to PatchProxy at four points and returns the first
 * result marked supported. Otherwise it inflates the layout and attaches it when asked. It then
 * looks up each child view by id. It either returns a binding holding the root and seventeen of
 * those views, or throws an exception naming the first id it could not find.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.aries.ui.view.radius.RadiusConstraintLayout;
import com.aries.ui.view.radius.RadiusTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class CardLayoutBindingInflater extends FunctionReferenceBase implements Function3 {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final CardLayoutBindingInflater INSTANCE = new CardLayoutBindingInflater();

    public CardLayoutBindingInflater() {
        // The 3 matches the three parameters that invoke takes.
        super(3, CardLayoutBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Each proxy call receives the boxed arguments and their declared types. When the result
        // is marked supported, that result is returned in place of everything below, and no layout
        // is inflated.
        PatchProxyResult bridgeProxy = PatchProxy.proxy(new Object[]{p0, p1, p2}, this, changeQuickRedirect, false, 5046, new Class[]{Object.class, Object.class, Object.class}, Object.class);
        if (bridgeProxy.isSupported) {
            return bridgeProxy.result;
        }
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        ViewGroup viewGroup = (ViewGroup) p1;
        // The casts above throw ClassCastException for arguments of the wrong type, and unboxing
        // p2 throws NullPointerException when it is null.
        boolean attach = ((Boolean) p2).booleanValue();
        // The flag goes into the argument array as a Byte of 1 or 0, while Boolean.TYPE records
        // its declared type.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attach ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 5045, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CardLayoutBinding.class);
        if (proxy.isSupported) {
            return (CardLayoutBinding) proxy.result;
        }
        // This check and the one before binding use CardLayoutBinding's static hook, with a null
        // receiver and the static flag set to true. The two checks above pass this instead.
        PatchProxyResult inflateProxy = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte(attach ? (byte) 1 : (byte) 0)}, null, CardLayoutBinding.changeQuickRedirect, true, 3827, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, CardLayoutBinding.class);
        if (inflateProxy.isSupported) {
            return (CardLayoutBinding) inflateProxy.result;
        }
        // The layout is inflated with attachToRoot set to false, so viewGroup supplies only the
        // layout params and the attach decision is made just below. With attach true, viewGroup
        // must be non-null or addView throws.
        View root = layoutInflater.inflate(cn.lorrerel.cycqg.R.layout.dialog_with_confirm, viewGroup, false);
        if (attach) {
            viewGroup.addView(root);
        }
        // This check runs after inflation. A supported result here discards the view just built,
        // even though that view is already added to viewGroup when attach is true.
        PatchProxyResult bindProxy = PatchProxy.proxy(new Object[]{root}, null, CardLayoutBinding.changeQuickRedirect, true, 3828, new Class[]{View.class}, CardLayoutBinding.class);
        if (bindProxy.isSupported) {
            return (CardLayoutBinding) bindProxy.result;
        }
        // Looks up every child view; the first missing one is reported by its resource name
        int id;
        // Each failed lookup breaks out of this labelled block with id still holding the id just
        // tried, so it skips the return and reaches the throw. For example, if fl_dot_3 is absent,
        // fl_dot_1 and fl_dot_2 are found, id is left as R.id.fl_dot_3, and that name is the one
        // reported.
        missingId:
        {
            id = cn.lorrerel.cycqg.R.id.fl_dot_1;
            // findChildViewById searches below root rather than root itself. Each cast throws
            // ClassCastException if the view found is not of the expected type.
            FrameLayout flDot1 = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (flDot1 == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.fl_dot_2;
            FrameLayout flDot2 = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (flDot2 == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.fl_dot_3;
            FrameLayout flDot3 = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (flDot3 == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.fl_line1;
            View flLine1 = ViewBindings.findChildViewById(root, id);
            if (flLine1 == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_confirm;
            TextView ivConfirm = (TextView) ViewBindings.findChildViewById(root, id);
            if (ivConfirm == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_one;
            // Like iv_two, iv_three, lay, rl_reward and tv_title, iv_one only has to exist. Its
            // view is neither kept nor passed to the binding.
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_one_finish;
            ImageView ivOneFinish = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivOneFinish == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_three;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_three_finish;
            ImageView ivThreeFinish = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivThreeFinish == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_three_finish_line;
            View ivThreeFinishLine = ViewBindings.findChildViewById(root, id);
            if (ivThreeFinishLine == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_two;
            if ((ImageView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_two_finish;
            ImageView ivTwoFinish = (ImageView) ViewBindings.findChildViewById(root, id);
            if (ivTwoFinish == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.iv_two_finish_line;
            View ivTwoFinishLine = ViewBindings.findChildViewById(root, id);
            if (ivTwoFinishLine == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.lay;
            if ((RadiusConstraintLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.rl_reward;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_amount_delay;
            RadiusTextView tvAmountDelay = (RadiusTextView) ViewBindings.findChildViewById(root, id);
            if (tvAmountDelay == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_btn;
            TextView tvBtn = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvBtn == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvName == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_one;
            TextView tvOne = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvOne == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_reward;
            TextView tvReward = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvReward == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_three;
            TextView tvThree = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvThree == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_title;
            if ((TextView) ViewBindings.findChildViewById(root, id) == null) {
                break missingId;
            }
            id = cn.lorrerel.cycqg.R.id.tv_two;
            TextView tvTwo = (TextView) ViewBindings.findChildViewById(root, id);
            if (tvTwo == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so a layout with another top element fails
            // here with ClassCastException. The seventeen kept views follow in lookup order.
            return new CardLayoutBinding((ConstraintLayout) root, flDot1, flDot2, flDot3, flLine1, ivConfirm,
                    ivOneFinish, ivThreeFinish, ivThreeFinishLine, ivTwoFinish, ivTwoFinishLine, tvAmountDelay,
                    tvBtn, tvName, tvOne, tvReward, tvThree, tvTwo);
        }
        // This line is reached only through a break. getResourceName returns the full
        // package:type/entry name of the missing id, and it throws Resources.NotFoundException if
        // the id has no name.
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
