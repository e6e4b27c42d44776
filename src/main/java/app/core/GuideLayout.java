/*
 * Wraps the inflated quiz page and looks up each of its child views once, in the private
 * constructor, so callers reach them as final fields; inflate is the only way to build one, and
 * getRoot hands the FrameLayout root to whoever hosts the binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.lorrerel.cycqg.R;

import com.drabelix.question.helper.MediaPlayerView;
import com.drabelix.question.view.AnswerStreakView;
import com.jaldeto.rewardmore.view.BarrageView;

/**
 * Binding of fragment_answer, the quiz page. The two answer options are named twice, as the option
 * buttons and as the answer (first) and hint (second) rows the quiz code also calls them.
 */
public final class GuideLayout implements ViewBinding {
    public final FrameLayout root;
    public final View container;
    public final TextView stageText;
    public final TextView timerView;
    public final TextView questionText;
    public final ImageView questionImage;
    public final MediaPlayerView playerView;
    public final View optionAButton;
    public final TextView optionAText;
    public final View optionBButton;
    public final TextView optionBText;
    public final View answerLayout;
    public final TextView answerText;
    public final View hintLayout;
    public final TextView hintText;
    public final RecyclerView slotList;
    public final RecyclerView wordList;
    public final AnswerStreakView startGameText;
    public final TextView reviveAvailable;
    public final View guideShown;
    public final View overlayView;
    public final View guideMask;
    public final ImageView guideTarget;
    public final TextView gradientView;
    public final BarrageView barrageView;

    private GuideLayout(View view) {
        // The layout's top view must be a FrameLayout; any other root type makes this cast throw
        // ClassCastException.
        root = (FrameLayout) view;
        // findViewById returns null for an id the layout lacks, and nothing here checks it, so a
        // missing view surfaces later as a NullPointerException at its first use.
        container = view.findViewById(R.id.container);
        stageText = view.findViewById(R.id.tv_stage);
        timerView = view.findViewById(R.id.tv_widget_timer);
        questionText = view.findViewById(R.id.tv_question);
        questionImage = view.findViewById(R.id.iv_question);
        playerView = view.findViewById(R.id.player_view);
        // Chained assignment: both names hold the very same view object, so optionAButton and
        // answerLayout cannot diverge; changing this lookup changes both.
        optionAButton = answerLayout = view.findViewById(R.id.fl_option_a);
        optionAText = answerText = view.findViewById(R.id.tv_option_a);
        optionBButton = hintLayout = view.findViewById(R.id.fl_option_b);
        // Same pairing for the second option: optionBText and hintText are one TextView.
        optionBText = hintText = view.findViewById(R.id.tv_option_b);
        slotList = view.findViewById(R.id.rv_slots);
        wordList = view.findViewById(R.id.rv_words);
        startGameText = view.findViewById(R.id.streak_view);
        reviveAvailable = view.findViewById(R.id.tv_revive);
        guideShown = view.findViewById(R.id.view_block);
        overlayView = view.findViewById(R.id.overlay_view);
        guideMask = view.findViewById(R.id.guide_mask);
        guideTarget = view.findViewById(R.id.guide_target);
        gradientView = view.findViewById(R.id.gradient_view);
        barrageView = view.findViewById(R.id.barrage_view);
    }

    /**
     * Inflates fragment_answer with the given parent and attach flag passed straight to
     * LayoutInflater, then binds the result.
     */
    public static GuideLayout inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new GuideLayout(inflater.inflate(R.layout.fragment_answer, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
