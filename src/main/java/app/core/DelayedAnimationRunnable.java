/*
 * AnswerItemAdapter.bind posts this with a one-second delay for a matched option and tags the
 * row's guide view with it. When it runs, the row's guide animation starts only if that tag is
 * still this runnable and the adapter's animationId equals the option's id.
 */
package app.core;

import com.airbnb.lottie.LottieAnimationView;

public final class DelayedAnimationRunnable implements Runnable {
    public final AnswerItemAdapter adapter;
    public final AnswerOption option;
    public final ItemAnswerBinding binding;

    public DelayedAnimationRunnable(AnswerItemAdapter answerItemAdapter, AnswerOption answerOption, ItemAnswerBinding itemAnswerBinding) {
        this.adapter = answerItemAdapter;
        this.option = answerOption;
        this.binding = itemAnswerBinding;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // only play if the row still shows the item and it belongs to the adapter's current animation
        if (this.binding.ivGuide.getTag() == this && this.adapter.animationId == this.option.id) {
            ItemAnswerBinding itemAnswerBinding = this.binding;
            LottieAnimationView ivGuide = itemAnswerBinding.ivGuide;
            LottieHelper.startAnimation(ivGuide);
            itemAnswerBinding.ivGuide.playAnimation();
        }
    }
}
