package app.core;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.PatchProxy;

public final class AnswerItemAdapter extends BaseBindingAdapter {
    public final long animationId;

    public AnswerItemAdapter(long animationId) {
        super(AnswerItemBindingFactory.INSTANCE);
        this.animationId = animationId;
    }

    @Override
    public final void bind(ViewBinding viewBinding, Object data, int position) {
        ItemAnswerBinding bind = (ItemAnswerBinding) viewBinding;
        AnswerOption item = (AnswerOption) data;
        bind.tvContent.setText(item.text);
        bind.flSelect.setVisibility(!item.selected ? View.INVISIBLE : View.VISIBLE);
        LottieAnimationView ivGuide = bind.ivGuide;
        // hide the guide animation unless a hot patch handles it
        if (!PatchProxy.proxy(new Object[]{ivGuide}, null, LottieHelper.changeQuickRedirect, true, 3499, new Class[]{View.class},
                void.class).isSupported) {
            XorUtil.xorStrings("", "");
            ivGuide.setVisibility(View.INVISIBLE);
        }
        // the row's tag is the guide start for the item it shows now; an earlier one is dropped when it runs
        if (item.matched) {
            DelayedAnimationRunnable guideStart = new DelayedAnimationRunnable(this, item, bind);
            ivGuide.setTag(guideStart);
            ivGuide.postDelayed(guideStart, 1000L);
        } else {
            // stop the guide animation and drop its queued work
            ivGuide.setTag(null);
            ivGuide.cancelAnimation();
        }
    }
}
