/*
 * Inflates the withdraw ratio dialog layout and binds its children into a WithdrawRatioBinding, as
 * a three-argument function taking inflater, parent and attach flag. Each expected child id is
 * looked up in a fixed order. The first lookup that returns null stops the sequence and raises a
 * NullPointerException carrying that id's resource name. Otherwise the binding is built from the
 * root and the text views.
 */
package app.core;

import kotlin.jvm.internal.AdaptedFunctionReference;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusTextView;

import kotlin.jvm.functions.Function3;

public final class WithdrawRatioBindingInflater extends AdaptedFunctionReference implements Function3 {

    /**
     * Holds no state, so one shared instance serves every inflation.
     */
    public static final WithdrawRatioBindingInflater INSTANCE = new WithdrawRatioBindingInflater();

    public WithdrawRatioBindingInflater() {
        // Arity 3 matches the Function3 contract, and the binding class is named as the owner of
        // the reference.
        super(3, WithdrawRatioBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        // Unboxes the attach flag; a null flag would throw here.
        return invoke((LayoutInflater) inflater, (ViewGroup) parent, ((Boolean) attachToParent).booleanValue());
    }

    public WithdrawRatioBinding invoke(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching still lets the inflater build layout
        // params from it. Attaching is done by hand just below, and then the parent must not be
        // null.
        View root = inflater.inflate(R.layout.dialog_up_real_withdraw_ratio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        // Every child must be present; the first missing id is reported.
        int missingId;
        // missingId is set before each lookup, so when a break leaves the block it still holds the
        // id that failed.
        missing:
        {
            missingId = R.id.cl_new;
            ConstraintLayout newLayout = ViewBindings.findChildViewById(root, missingId);
            if (newLayout == null) {
                break missing;
            }
            missingId = R.id.cl_old;
            ConstraintLayout oldLayout = ViewBindings.findChildViewById(root, missingId);
            if (oldLayout == null) {
                break missing;
            }
            // Because checks stop at the first null, if both iv_center and tv_btn were absent the
            // report would name iv_center.
            missingId = R.id.iv_center;
            ImageView centerImage = ViewBindings.findChildViewById(root, missingId);
            if (centerImage == null) {
                break missing;
            }
            missingId = R.id.iv_new;
            ImageView newImage = ViewBindings.findChildViewById(root, missingId);
            if (newImage == null) {
                break missing;
            }
            missingId = R.id.iv_old;
            ImageView oldImage = ViewBindings.findChildViewById(root, missingId);
            if (oldImage == null) {
                break missing;
            }
            missingId = R.id.lay;
            RadiusLinearLayout lay = ViewBindings.findChildViewById(root, missingId);
            if (lay == null) {
                break missing;
            }
            missingId = R.id.new_percent;
            TextView newPercent = ViewBindings.findChildViewById(root, missingId);
            if (newPercent == null) {
                break missing;
            }
            missingId = R.id.old_percent;
            TextView oldPercent = ViewBindings.findChildViewById(root, missingId);
            if (oldPercent == null) {
                break missing;
            }
            missingId = R.id.tv_btn;
            RadiusTextView button = ViewBindings.findChildViewById(root, missingId);
            if (button == null) {
                break missing;
            }
            missingId = R.id.tv_congratulation;
            TextView congratulation = ViewBindings.findChildViewById(root, missingId);
            if (congratulation == null) {
                break missing;
            }
            missingId = R.id.tv_new_rate;
            TextView newRate = ViewBindings.findChildViewById(root, missingId);
            if (newRate == null) {
                break missing;
            }
            missingId = R.id.tv_new_title;
            TextView newTitle = ViewBindings.findChildViewById(root, missingId);
            if (newTitle == null) {
                break missing;
            }
            missingId = R.id.tv_old_rate;
            TextView oldRate = ViewBindings.findChildViewById(root, missingId);
            if (oldRate == null) {
                break missing;
            }
            missingId = R.id.tv_old_title;
            TextView oldTitle = ViewBindings.findChildViewById(root, missingId);
            if (oldTitle == null) {
                break missing;
            }
            // The root is cast to ConstraintLayout, so a layout whose root is another view type
            // fails here with ClassCastException.
            return new WithdrawRatioBinding((ConstraintLayout) root, button, congratulation, newRate, newTitle,
                    oldRate, oldTitle);
        }
        // getResourceName gives the package:type/entry form of the id for the message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
