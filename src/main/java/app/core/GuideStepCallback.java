/*
 * Fills and positions the guide overlay shown over a question when the guide page appears. It sets
 * the description text, then places and plays a Lottie animation. Both steps use offsets supplied
 * at construction; each offset array holds x at index 0 and y at index 1.
 */
package app.core;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.lorrerel.cycqg.R;

import com.airbnb.lottie.LottieAnimationView;

public final class GuideStepCallback implements GuidePageShowListener {
    public final int[] iconOffset;
    public final QuestionItem step;
    public final int[] textOffset;
    public final AnswerFragment owner;

    public GuideStepCallback(AnswerFragment answerFragment, QuestionItem questionItem, int[] iArr, int[] iArr2) {
        this.owner = answerFragment;
        this.step = questionItem;
        this.textOffset = iArr;
        this.iconOffset = iArr2;
    }

    @Override
    public final void onShow(final View view, com.app.hubert.guide.core.OooO00o controller) {
        // Posting to answerLayout defers this work to a later pass of the UI thread, and the
        // layout's width and height are read at that point.
        this.owner.binding.answerLayout.post(new Runnable() {
            @Override
            public void run() {
                TextView textView = (TextView) view.findViewById(R.id.tv_desc);
                // The question's parsed text is shown only on stage 1 with no right answers yet,
                // for a non-null step whose type is below 5 and whose parsed text is non-empty;
                // otherwise a fixed string is used. htmlEncode keeps characters such as < in that
                // text literal when Html.fromHtml parses the whole string.
                String str = (GuideStepCallback.this.owner.currentStage != 1 || GuideStepCallback.this.owner.stageRightNum != 0 || GuideStepCallback.this.step == null || GuideStepCallback.this.step.getQuestionType() >= 5 || TextUtils.isEmpty(GuideStepCallback.this.step.getParsed().getText())) ? XorUtil.xorStrings("", "") : TextUtils.htmlEncode(GuideStepCallback.this.step.getParsed().getText()) + XorUtil.xorStrings("", "") + XorUtil.xorStrings("", "");
                textView.setText(Html.fromHtml(str));
                // The description sits 70 dp above the text offset's y.
                textView.setY((float) (GuideStepCallback.this.textOffset[1] - DimensionUtils.dpToPx(EventBusManager.getAppContext(), 70)));
                LottieAnimationView lottieAnimationView = (LottieAnimationView) view.findViewById(R.id.iv_guide);
                lottieAnimationView.setY(((float) GuideStepCallback.this.iconOffset[1]) + GuideStepCallback.this.owner.binding.answerLayout.getHeight() / 4.0f);
                // The width is split with integer division: a 402 px wide layout gives 402 / 4 =
                // 100, times 3 = 300, so the icon lands 300 px right of its x offset. The y shift
                // above uses a float quarter of the height.
                lottieAnimationView.setX(((float) GuideStepCallback.this.iconOffset[0]) + ((float) ((GuideStepCallback.this.owner.binding.answerLayout.getWidth() / 4) * 3)));
                lottieAnimationView.setVisibility(View.VISIBLE);
                lottieAnimationView.playAnimation();
            }
        });
    }
}
