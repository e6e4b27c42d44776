/*
 * Callback that keeps the answer screen's barrage view in step with the barrage preference: it
 * starts or stops the view, shows or hides it, and returns null.
 */
package app.core;

import com.jaldeto.rewardmore.common.core.PreferManager;

import kotlin.jvm.functions.Function0;

public final class BarrageVisibilityFunction implements Function0 {
    public final AnswerFragment fragment;

    @Override
    public final Object invoke() {
        String adSource = AnswerFragment.rewardAdSourceMain;
        AnswerFragment answerFragment = this.fragment;
        if (PreferManager.isOpenBarrage()) {
            answerFragment.binding.barrageView.start();
        } else {
            answerFragment.binding.barrageView.stop();
        }
        // 0 is View.VISIBLE and 4 is View.INVISIBLE, so a hidden barrage still keeps its space in
        // the layout.
        answerFragment.binding.barrageView.setVisibility(PreferManager.isOpenBarrage() ? 0 : 4);
        return null;
    }

    public BarrageVisibilityFunction(AnswerFragment answerFragment) {
        this.fragment = answerFragment;
    }
}
