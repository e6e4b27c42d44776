/*
 * Removes a barrage item from its BarrageView when the item's animation ends. Index -1 removes the
 * first pending view; any other index selects that entry in barrageViews. Only the indexed path
 * checks whether the view is now empty.
 */
package com.jaldeto.rewardmore.view;

import android.animation.Animator;
import android.view.View;

public final class RemoveViewListener implements Animator.AnimatorListener {
    public final int targetIndex;
    public final BarrageView barrageView;

    public RemoveViewListener(int targetIndex, BarrageView barrageView) {
        this.targetIndex = targetIndex;
        this.barrageView = barrageView;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // 将消息去掉
        if (targetIndex==-1){
            // 取第1个移除
            barrageView.removeView(barrageView.pendingViews.get(0));
            // This reads pendingViews again after the removal, so the list must still hold the
            // view at position 0.
            barrageView.pendingViews.get(0).clearAnimation();
            return;
        }
        View itemView = barrageView.barrageViews.get(targetIndex);
        barrageView.removeView(itemView);
        itemView.clearAnimation();
        // onBarragesEmpty runs only when this removal left no children and notifyWhenEmpty is set.
        if (barrageView.getChildCount() == 0 && barrageView.notifyWhenEmpty) {
            barrageView.onBarragesEmpty();
        }
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // empty
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // empty
    }
}
