package app.core;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** Binding of item_answer_idiom, a character offered for a fill-in question. */
public final class ItemAnswerBinding implements ViewBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final FrameLayout root;
    /** The whole item: it stays in its place, hidden, once its character is used. */
    public final FrameLayout flSelect;
    public final LottieAnimationView ivGuide;
    public final StrokeTextView tvContent;

    public ItemAnswerBinding(FrameLayout root, LottieAnimationView ivGuide, StrokeTextView tvContent) {
        this.root = root;
        this.flSelect = root;
        this.ivGuide = ivGuide;
        this.tvContent = tvContent;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
