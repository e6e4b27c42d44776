/*
 * Inflates the rank dialog layout and binds it into a DialogRankBinding. It takes the form of a
 * three-argument Kotlin function (inflater, parent, attach flag) so the dialog fragment can hand
 * it to its binding base class. Two hot-patch hooks, one before inflating and one before binding,
 * may each return a finished binding and skip the rest. Otherwise the layout is inflated,
 * optionally attached, and each expected child id is looked up in a fixed order. The first missing
 * id aborts with a NullPointerException naming that resource; if none is missing, seven of the
 * views go into the binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusFrameLayout;
import com.aries.ui.view.radius.RadiusLinearLayout;
import com.aries.ui.view.radius.RadiusRelativeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class DialogRankBindingInflater extends FunctionReferenceBase implements Function3 {
    /**
     * Shared stateless instance; RankDialogFragment.getBindingInflater returns it, so every dialog
     * uses the same inflater.
     */
    public static final DialogRankBindingInflater INSTANCE = new DialogRankBindingInflater();

    public DialogRankBindingInflater() {
        // Arity 3 matches the three arguments that invoke receives, and DialogRankBinding is given
        // as the owner class of the referenced function.
        super(3, DialogRankBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        // The arguments are cast without checks, so a caller passing other types gets a
        // ClassCastException, and a null attach flag fails when it is unboxed.
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean z = ((Boolean) attachArg).booleanValue();
        // Only the inflater is null-checked. The parent may be null when the attach flag is false,
        // but attaching calls addView on it.
        Checks.checkNotNullParameter(layoutInflater, XorUtil.xorStrings("", ""));
        // Robust hot-patch hook for the inflate step
        PatchProxyResult inflateResult = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) (z ? 1 : 0))}, null,
                DialogRankBinding.changeQuickRedirect, true, 3787,
                new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogRankBinding.class);
        // A supporting patch replaces the whole inflate-and-bind step, and its result is cast to
        // DialogRankBinding.
        if (inflateResult.isSupported) {
            return (DialogRankBinding) inflateResult.result;
        }
        // Inflating with attachToRoot false returns the layout's own root rather than the parent.
        // The view is then added to the parent by hand only when the flag asks for it.
        View view = layoutInflater.inflate(R.layout.dialog_rank, viewGroup, false);
        if (z) {
            viewGroup.addView(view);
        }
        // Robust hot-patch hook for the bind step
        PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, DialogRankBinding.changeQuickRedirect, true, 3788,
                new Class[]{View.class}, DialogRankBinding.class);
        // If a patch answers here, the view has already been inflated and, when the flag was true,
        // already added to the parent.
        if (bindResult.isSupported) {
            return (DialogRankBinding) bindResult.result;
        }
        // every view of the layout must be present; the id of the first missing one is reported
        int missingId;
        missing:
        {
            // missingId is set before each lookup, so a break leaves it naming the view just
            // checked. For example, if iv_bottom exists but iv_close does not, the block exits
            // with missingId equal to R.id.iv_close.
            missingId = R.id.iv_bottom;
            // Views such as iv_bottom, iv_rank, ll_content, rl_my, tv_rank, the three title views
            // and tv_yuan are only checked for presence and are not kept.
            if ((RadiusFrameLayout) ViewBindings.findChildViewById(view, R.id.iv_bottom) == null) {
                break missing;
            }
            missingId = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_close);
            if (ivClose == null) {
                break missing;
            }
            missingId = R.id.iv_image;
            ShapeableImageView ivImage = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.iv_image);
            if (ivImage == null) {
                break missing;
            }
            missingId = R.id.iv_rank;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.iv_rank) == null) {
                break missing;
            }
            missingId = R.id.ll_content;
            if ((RadiusLinearLayout) ViewBindings.findChildViewById(view, R.id.ll_content) == null) {
                break missing;
            }
            missingId = R.id.rl_my;
            if ((RadiusRelativeLayout) ViewBindings.findChildViewById(view, R.id.rl_my) == null) {
                break missing;
            }
            missingId = R.id.rlv_rank;
            RecyclerView rlvRank = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rlv_rank);
            if (rlvRank == null) {
                break missing;
            }
            missingId = R.id.tv_level;
            TextView tvLevel = (TextView) ViewBindings.findChildViewById(view, R.id.tv_level);
            if (tvLevel == null) {
                break missing;
            }
            missingId = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(view, R.id.tv_name);
            if (tvName == null) {
                break missing;
            }
            missingId = R.id.tv_rank;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_rank) == null) {
                break missing;
            }
            missingId = R.id.tv_title_level;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title_level) == null) {
                break missing;
            }
            missingId = R.id.tv_title_name;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title_name) == null) {
                break missing;
            }
            missingId = R.id.tv_title_with;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_title_with) == null) {
                break missing;
            }
            missingId = R.id.tv_with;
            TextView tvWith = (TextView) ViewBindings.findChildViewById(view, R.id.tv_with);
            if (tvWith == null) {
                break missing;
            }
            missingId = R.id.tv_yuan;
            if ((TextView) ViewBindings.findChildViewById(view, R.id.tv_yuan) == null) {
                break missing;
            }
            // The inflated root must be a ConstraintLayout. Only the close icon, avatar, list,
            // level, name and withdrawal views are stored in the binding.
            return new DialogRankBinding((ConstraintLayout) view, ivClose, ivImage, rlvRank, tvLevel, tvName, tvWith);
        }
        // getResourceName returns the full package:type/entry form of the id, which is appended to
        // a fixed prefix in the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
    }
}
