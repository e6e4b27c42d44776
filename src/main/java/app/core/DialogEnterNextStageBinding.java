/*
 * Holds the inflated dialog_enter_next_stage root and thirteen of its child views as final fields.
 * DialogEnterNextStageBindingInflater fills them only after it has found each one, so callers
 * reach them without id lookups. The constructor also gives its four Lottie views failure
 * listeners that ignore errors.
 */
package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.view.StrokeTextView;
import com.meituan.robust.ChangeQuickRedirect;

/** View binding of layout dialog_enter_next_stage, LuckyProcessDialog's stage card and progress. */
public final class DialogEnterNextStageBinding implements ViewBinding {
    /**
     * Static and shared by all instances. The inflater checks it before inflating and again before
     * binding, so a redirect held here can supply a whole binding.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout's own root, returned by getRoot.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout luckyProcessLayout;
    public final RadiusTextView allGetButton;
    public final LottieAnimationView guideView;
    public final LottieAnimationView luckyCardView;
    public final LottieAnimationView luckyProcessView;
    public final ShapeableImageView userHeadView;
    public final LottieAnimationView lightWxView;
    public final ConstraintLayout upStageLayout;
    public final TextView luckyTipsView;
    public final TextView stageThreeAmountView;
    public final TextView stageTwoAmountView;
    public final TextView stageTwoAmountMoveView;
    public final StrokeTextView wxAmountView;

    /**
     * Views are stored as given, in field order, with no null checks.
     */
    public DialogEnterNextStageBinding(ConstraintLayout rootLayout, ConstraintLayout luckyProcessLayout, RadiusTextView allGetButton,
                                       LottieAnimationView guideView, LottieAnimationView luckyCardView, LottieAnimationView luckyProcessView,
                                       ShapeableImageView userHeadView, LottieAnimationView lightWxView, ConstraintLayout upStageLayout,
                                       TextView luckyTipsView, TextView stageThreeAmountView, TextView stageTwoAmountView,
                                       TextView stageTwoAmountMoveView, StrokeTextView wxAmountView) {
        this.rootLayout = rootLayout;
        this.luckyProcessLayout = luckyProcessLayout;
        this.allGetButton = allGetButton;
        this.guideView = guideView;
        this.luckyCardView = luckyCardView;
        this.luckyProcessView = luckyProcessView;
        this.userHeadView = userHeadView;
        this.lightWxView = lightWxView;
        this.upStageLayout = upStageLayout;
        this.luckyTipsView = luckyTipsView;
        this.stageThreeAmountView = stageThreeAmountView;
        this.stageTwoAmountView = stageTwoAmountView;
        this.stageTwoAmountMoveView = stageTwoAmountMoveView;
        this.wxAmountView = wxAmountView;
        // An animation that can't be loaded (its asset names are hidden strings) leaves the view empty.
        guideView.setFailureListener(error -> { });
        // Each Lottie view needs its own listener. Lottie's default one throws when a composition
        // fails to parse, and these empty ones replace it.
        luckyCardView.setFailureListener(error -> { });
        luckyProcessView.setFailureListener(error -> { });
        lightWxView.setFailureListener(error -> { });
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
