/*
 * A singleton Function3 that builds an ItemAnswerBinding from a LayoutInflater, a parent ViewGroup
 * and an attach flag; AnswerItemAdapter hands INSTANCE to its base class. At each of its two steps
 * it first asks PatchProxy whether a patch supplies the result, and uses that result when
 * isSupported is set. Otherwise it inflates item_answer_idiom, adds the view to the parent if
 * asked, and looks up the iv_guide and tv_content children. If a child is missing, it throws a
 * NullPointerException that names the first missing one.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import kotlin.jvm.functions.Function3;

public final class AnswerItemBindingFactory extends FunctionReferenceBase implements Function3 {
    public static final AnswerItemBindingFactory INSTANCE = new AnswerItemBindingFactory();

    public AnswerItemBindingFactory() {
        super(3, ItemAnswerBinding.class, XorUtil.xorStrings("", ""), XorUtil.xorStrings("", ""), 0);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The Boolean becomes 1 or 0 so it can be boxed as a Byte in the proxy arguments and
        // tested as attachToParent != 0 further down.
        int attachToParent = ((Boolean) obj3).booleanValue() ? 1 : 0;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater, viewGroup, new Byte((byte) attachToParent)}, null,
                ItemAnswerBinding.changeQuickRedirect, true, 3863, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
                ItemAnswerBinding.class);
        ItemAnswerBinding binding;
        if (result.isSupported) {
            binding = (ItemAnswerBinding) result.result;
        } else {
            // Inflating with attach false and then adding the view by hand makes inflate return
            // the layout root rather than the parent, which is what the FrameLayout cast below
            // needs.
            View view = layoutInflater.inflate(cn.lorrerel.cycqg.R.layout.item_answer_idiom, viewGroup, false);
            if (attachToParent != 0) {
                viewGroup.addView(view);
            }
            // Second proxy check, for the bind-from-view step; a patch result here skips the child
            // lookups entirely.
            PatchProxyResult bindResult = PatchProxy.proxy(new Object[]{view}, null, ItemAnswerBinding.changeQuickRedirect, true, 3864,
                    new Class[]{View.class}, ItemAnswerBinding.class);
            if (!bindResult.isSupported) {
                // id of the first missing child view, reported in the exception
                int missingId = cn.lorrerel.cycqg.R.id.iv_guide;
                LottieAnimationView ivGuide = (LottieAnimationView) ViewBindings.findChildViewById(view,
                        cn.lorrerel.cycqg.R.id.iv_guide);
                if (ivGuide != null) {
                    missingId = cn.lorrerel.cycqg.R.id.tv_content;
                    StrokeTextView tvContent = (StrokeTextView) ViewBindings.findChildViewById(view,
                            cn.lorrerel.cycqg.R.id.tv_content);
                    if (tvContent != null) {
                        // The root cast assumes item_answer_idiom has a FrameLayout at its top; a
                        // different root type would throw ClassCastException here.
                        return new ItemAnswerBinding((FrameLayout) view, ivGuide, tvContent);
                    }
                }
                // getResourceName turns the numeric id into its full package:type/name form for
                // the exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
            }
            binding = (ItemAnswerBinding) bindResult.result;
        }
        return binding;
    }
}
