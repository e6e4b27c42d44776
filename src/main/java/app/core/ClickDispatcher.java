/*
 * One OnClickListener class shared by several click targets, chosen by type. Type 0 treats target
 * as an AnswerFragment.GuideCallback, type 1 as a StyledPlayerControlView, and any other value
 * passes target and view to ClickHandler.handleClick.
 */
package app.core;

import android.view.View;

import com.google.android.exoplayer2.ui.StyledPlayerControlView;

public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final Object target;

    public ClickDispatcher(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // The callback's this$0 is the fragment it belongs to, and all guide-click work
                // goes through that fragment.
                AnswerFragment answerFragment = ((AnswerFragment.GuideCallback) this.target).this$0;
                answerFragment.onGuideClicked();
                // 8 is View.GONE, so the mask stops taking space and touches.
                answerFragment.binding.guideMask.setVisibility(8);
                com.app.hubert.guide.core.OooO00o controller = answerFragment.guideController;
                // With no guideController, only the fragment callback and the mask hiding run.
                if (controller != null) {
                    controller.肌緭();
                }
                return;
            }
            case 1: {
                StyledPlayerControlView controlView = (StyledPlayerControlView) this.target;
                int value = StyledPlayerControlView.蝑盞藄嫏崱潜未雛銘帏槬湼;
                controlView.getClass();
                return;
            }
            default:
                ClickHandler.handleClick((ClickHandler) this.target, view);
                return;
        }
    }
}
