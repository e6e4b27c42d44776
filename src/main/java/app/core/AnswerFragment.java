package app.core;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.app.hubert.guide.core.OooO00o;
import com.drabelix.question.helper.QuestionBankHelper;
import com.drabelix.question.view.AnswerStreakView;
import com.jaldeto.rewardmore.common.core.PreferManager;
import com.jaldeto.rewardmore.utils.SoundPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * The home tab: idiom questions from the question bank, answered by one of two options or by filling
 * an idiom grid. Right answers raise the streak and earn a red packet; a stage of right answers earns
 * the stage reward, doubled after a reward video.
 */
public final class AnswerFragment extends BaseFragment {
    public static final String rewardAdSourceMain = "answer_main";
    /** Right answers that pass a stage. */
    public static final int STAGE_QUESTIONS = 5;
    /** Seconds after a question appears during which a wrong answer may be taken back once. */
    public static final long REVIVE_SECONDS = 10L;
    public static SoundPlayer soundPlayer;

    public GuideLayout binding;
    public OooO00o answerOneGuide;
    public OooO00o guideOverlay;
    public final StreakState streakState = new StreakState();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public AnswerCountdownTimer hintCountdown;
    public CountDownTimer widgetTimer;
    /** Seconds the widget countdown runs before the home-screen widget is asked for. */
    public int timeLimit = 5;
    public final Runnable showBarrageRunnable = () -> new BarrageVisibilityFunction(this).invoke();
    public QuestionItem question;
    public boolean reviveShown;
    public boolean reviveAvailable;
    public boolean loading;
    public int sessionId;
    public int currentStage;
    public int stageRightNum;

    /** What a reward request hands on: the amount the server gave (fen). */
    public interface ProgressCallback {
        void onTimeReached(long millis);
    }

    /** Asks the server for the next red packet of the current stage; the amount is recorded and handed on. */
    public static void postAdRequest(String tag, ProgressCallback callback) {
        WithdrawTaskQueue.enqueue(StageProvider.getCurrentStage(), 1, tag, new ResultCallbackAdapter(tag, callback));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GuideLayout.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        soundPlayer = new SoundPlayer(requireContext());
        currentStage = Math.max(1, PreferManager.getCurUserStage());
        stageRightNum = PreferManager.getCurStageAnswerRightNum();
        handler.post(showBarrageRunnable);
        startRound();
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacksAndMessages(null);
        cancelCountdown();
        super.onDestroyView();
    }

    /** Shows the first question of the bank, loading a page of it first when none is left. */
    public final void startRound() {
        List questions = RewardDataManager.getInstance().questionList;
        if (questions.isEmpty()) {
            if (!loading) {
                loading = true;
                QuestionBankHelper.loadQuestions(QuestionBankHelper.urlPrefix, new RefreshCallback(this));
            }
            return;
        }
        loading = false;
        showQuestion((QuestionItem) questions.get(0));
    }

    /** Drops the question just asked from the bank (and its stored copy) and asks the next one. */
    public final void loadNextQuestion() {
        List questions = RewardDataManager.getInstance().questionList;
        if (!questions.isEmpty() && questions.get(0) == question) {
            List rest = new ArrayList(questions.subList(1, questions.size()));
            RewardDataManager.getInstance().questionList = rest;
            PreferManager.setCurPageQuestionStr(rest.isEmpty() ? "" : GsonUtils.toJson(rest));
        }
        startRound();
    }

    public final void showQuestion(QuestionItem item) {
        question = item;
        sessionId++;
        reviveShown = false;
        PreferManager.setCurUserGetQuestionNum(PreferManager.getCurUserGetQuestionNum() + 1);
        binding.stageText.setText(getString(R.string.answer_stage_progress, currentStage, stageRightNum, STAGE_QUESTIONS));
        binding.guideShown.setVisibility(View.GONE);
        boolean fillIn = item.getQuestionType() >= 5;
        binding.slotList.setVisibility(fillIn ? View.VISIBLE : View.GONE);
        binding.wordList.setVisibility(fillIn ? View.VISIBLE : View.GONE);
        binding.optionAButton.setVisibility(fillIn ? View.GONE : View.VISIBLE);
        binding.optionBButton.setVisibility(fillIn ? View.GONE : View.VISIBLE);
        if (fillIn) {
            binding.questionText.setText(R.string.answer_fill_in);
            binding.questionImage.setVisibility(View.GONE);
            showFillIn(item);
        } else {
            showChoice(item);
        }
        binding.reviveAvailable.setVisibility(View.VISIBLE);
        cancelCountdown();
        hintCountdown = new AnswerCountdownTimer(this, REVIVE_SECONDS * 1000L);
        hintCountdown.start();
        if (currentStage == 1 && stageRightNum == 0 && !fillIn) {
            binding.answerLayout.post(() -> showAnswerGuide(item));
        }
    }

    public final void showChoice(QuestionItem item) {
        OptionsInfo info = item.getParsed();
        binding.questionText.setText(info.getText());
        binding.questionImage.setVisibility(info.getValue().isEmpty() ? View.GONE : View.VISIBLE);
        if (!info.getValue().isEmpty()) {
            GlideApp.with(requireContext()).load(info.getValue()).into(binding.questionImage);
        }
        List<AnswerResult> options = info.getOptions();
        boolean firstRight = !options.isEmpty() && options.get(0).isRight() == 1;
        boolean secondRight = options.size() > 1 && options.get(1).isRight() == 1;
        binding.answerText.setText(options.isEmpty() ? "" : options.get(0).getAnswerName());
        binding.hintText.setText(options.size() > 1 ? options.get(1).getAnswerName() : "");
        binding.optionAText.setTag(firstRight ? 1 : 0);
        for (View option : new View[]{binding.optionAButton, binding.optionBButton}) {
            option.setBackgroundResource(R.drawable.bg_answer_option);
            option.findViewById(R.id.iv_answer_flag).setVisibility(View.INVISIBLE);
            option.setEnabled(true);
        }
        binding.answerLayout.setOnClickListener(new ToggleClickListener(this, firstRight, item));
        binding.hintLayout.setOnClickListener(new AlternateToggleClickListener(this, secondRight, item));
    }

    /** Lays out the idiom grid with its blanks and the characters to fill them from. */
    public final void showFillIn(QuestionItem item) {
        QuestionDetail detail = item.getModel();
        ArrayList<String> answers = new ArrayList<>();
        ArrayList<CopyOnWriteArrayList<AnswerSlot>> groups = new ArrayList<>();
        ArrayList<AnswerSlot> slots = new ArrayList<>();
        ArrayList<AnswerSlot> pending = new ArrayList<>();
        int columns = 1;
        for (String idiom : detail.getIdioms()) {
            CopyOnWriteArrayList<AnswerSlot> group = new CopyOnWriteArrayList<>();
            columns = Math.max(columns, idiom.length());
            for (int i = 0; i < idiom.length(); i++) {
                int index = answers.size();
                String character = String.valueOf(idiom.charAt(i));
                answers.add(character);
                boolean blank = detail.getBlanks().contains(index);
                AnswerSlot slot = new AnswerSlot(index, blank ? "" : character, blank ? AnswerSlot.BLANK : AnswerSlot.SHOWN);
                group.add(slot);
                slots.add(slot);
                if (blank) {
                    pending.add(slot);
                }
            }
            groups.add(group);
        }
        if (!pending.isEmpty()) {
            pending.get(0).status = AnswerSlot.CURRENT;
        }
        ArrayList<AnswerOption> options = new ArrayList<>();
        long animationId = -1L;
        List<String> words = detail.getWords();
        for (int i = 0; i < words.size(); i++) {
            int place = -1;
            for (AnswerSlot slot : pending) {
                if (answers.get(slot.slotIndex).equals(words.get(i)) && !isTaken(options, slot.slotIndex)) {
                    place = slot.slotIndex;
                    break;
                }
            }
            AnswerOption option = new AnswerOption(sessionId * 100L + i, words.get(i), place);
            option.matched = !pending.isEmpty() && place == pending.get(0).slotIndex;
            if (option.matched && currentStage == 1 && stageRightNum == 0) {
                animationId = option.id;
            }
            options.add(option);
        }
        AnswerAdapter answerAdapter = new AnswerAdapter(slots);
        binding.slotList.setLayoutManager(new GridLayoutManager(requireContext(), columns));
        binding.slotList.setAdapter(answerAdapter);
        AnswerItemAdapter itemAdapter = new AnswerItemAdapter(animationId);
        itemAdapter.setData(options);
        itemAdapter.onItemClickListener = new AnswerItemClickListener(this, pending, options, item, groups, answers, answerAdapter, itemAdapter);
        binding.wordList.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        binding.wordList.setAdapter(itemAdapter);
    }

    private static boolean isTaken(List<AnswerOption> options, int slotIndex) {
        for (AnswerOption option : options) {
            if (option.answerIndex == slotIndex) {
                return true;
            }
        }
        return false;
    }

    /** The first question ever: a guide points at the right option and answers with it when tapped. */
    public final void showAnswerGuide(QuestionItem item) {
        Activity activity = getActivity();
        if (activity == null || answerOneGuide != null || binding == null) {
            return;
        }
        int[] textOffset = new int[2];
        int[] iconOffset = new int[2];
        binding.questionText.getLocationOnScreen(textOffset);
        View right = Integer.valueOf(1).equals(binding.optionAText.getTag()) ? binding.optionAButton : binding.optionBButton;
        right.getLocationOnScreen(iconOffset);
        View guideView = LayoutInflater.from(activity).inflate(R.layout.layout_guide_answer, null);
        guideView.setOnClickListener(new AnswerClickListener(this, true, item));
        NewbieGuidePage page = new NewbieGuidePage();
        page.enabled = false;
        page.listener = new GuideStepCallback(this, item, textOffset, iconOffset);
        answerOneGuide = new OooO00o(activity, guideView, page, new GuideListener());
        answerOneGuide.show();
    }

    /** A two-option answer: marks the option and plays its sound, then goes on as right or wrong. */
    public final void onAnswerClicked(View button, TextView text, boolean correct, QuestionItem item) {
        if (answerOneGuide != null) {
            answerOneGuide.肌緭();
        }
        binding.playerView.playSound(item.getParsed().getQuestionId(), correct);
        ImageView flag = button.findViewById(R.id.iv_answer_flag);
        flag.setImageResource(correct ? R.drawable.ic_answer_right : R.drawable.ic_answer_wrong);
        flag.setVisibility(View.VISIBLE);
        button.setBackgroundResource(correct ? R.drawable.bg_answer_right : R.drawable.bg_answer_wrong);
        StatsReportHelper.reportAnswer(item.getQuestionId(), correct);
        if (correct) {
            onAnswerCorrect(binding.container, text, item, true, button);
        } else {
            onAnswerWrong();
        }
    }

    /** A wrong option: the streak ends; while the revive time lasts the options open once more. */
    public final void onAnswerWrong() {
        PreferManager.setCurAnswerErrorQuestionNum(PreferManager.getCurAnswerErrorQuestionNum() + 1);
        streakState.level = 0;
        streakState.index = 0;
        streakState.label = "";
        binding.startGameText.resetState();
        prefetchVideos();
        reviveAvailable = binding.reviveAvailable.getVisibility() == View.VISIBLE;
        if (reviveAvailable) {
            binding.reviveAvailable.setVisibility(View.INVISIBLE);
            cancelCountdown();
            handler.postDelayed(new ShowAnswerHighlightTask(this, sessionId), 1000L);
        } else {
            handler.postDelayed(new SimpleActionRunnable(this, 0), 1500L);
        }
    }

    /** A right answer: the streak grows, a red packet is earned, and the stage may be passed. */
    public final void onAnswerCorrect(View container, TextView answerText, QuestionItem item, boolean choice, View from) {
        cancelCountdown();
        stageRightNum++;
        PreferManager.setCurStageAnswerRightNum(stageRightNum);
        PreferManager.setCurAnswerRightQuestionNum(PreferManager.getCurAnswerRightQuestionNum() + 1);
        streakState.level++;
        streakState.count = Math.max(streakState.count, streakState.level);
        if (streakState.level >= StreakState.PRIME_STEPS[0]) {
            while (streakState.index < StreakState.PRIME_STEPS.length
                    && streakState.level >= StreakState.PRIME_STEPS[streakState.index]) {
                streakState.index++;
            }
            streakState.label = StreakState.formatRoundLabel(streakState.index);
            showStreak(from);
        }
        handler.post(new HideViewTask(this, 1));
        if (!PreferManager.getWidgetDialogRequested()) {
            handler.post(new WidgetDialogTask(this, 0));
        }
    }

    /** Flies the "N in a row" badge in from the answer that made it. */
    public final void showStreak(View from) {
        AnswerStreakView streakView = binding.startGameText;
        streakView.resetState();
        streakView.setCount(streakState.level);
        int[] location = new int[2];
        from.getLocationInWindow(location);
        StreakPreDrawListener listener = new StreakPreDrawListener(streakView,
                location[0] + from.getWidth() / 2f, location[1] + from.getHeight() / 2f);
        streakView.preDrawListener = listener;
        streakView.setVisibility(View.INVISIBLE);
        ViewTreeObserver observer = streakView.getViewTreeObserver();
        observer.addOnPreDrawListener(listener);
    }

    /** Shows the reward flying to the balance bar, then goes on with {@code next}. */
    public final void grantReward(int stage, long amount, double coin, Runnable next) {
        FragmentActivity activity = getActivity();
        if (activity instanceof RewardTipHost && (amount > 0 || coin > 0)) {
            ((RewardTipHost) activity).showRewardTip(coin, AmountFormatter.scaleToDouble(amount), true);
        }
        handler.postDelayed(next, 1200L);
    }

    /** False when the stage was passed: then the stage reward takes over instead of the next question. */
    public final boolean shouldSkipAd(int stage) {
        if (stageRightNum < STAGE_QUESTIONS) {
            return false;
        }
        PreferManager.setPendingPassStage(stage);
        handler.post(new WithdrawTask(this, stage, stage));
        return true;
    }

    /** The stage reward collected: the next stage begins. */
    public final void advanceStage(int stage) {
        if (stage < currentStage) {
            refreshStage();
            return;
        }
        currentStage = stage + 1;
        stageRightNum = 0;
        PreferManager.setCurUserStage(currentStage);
        PreferManager.setCurStageAnswerRightNum(0);
        reportStage(stage);
        if (isAdded()) {
            Toast.makeText(requireContext(), getString(R.string.answer_next_stage, currentStage), Toast.LENGTH_SHORT).show();
        }
        loadNextQuestion();
    }

    /**
     * Tells the server the stage is passed. Its answer may bring an urgent withdrawal or a new withdrawal ratio;
     * until it comes the overlay holds the page.
     */
    public final void reportStage(int stage) {
        binding.overlayView.setVisibility(View.VISIBLE);
        RedWithdrawCallback callback = new RedWithdrawCallback(this, new PassStageTask(this, stage, 1), new HideViewTask(this, 0));
        HttpRequestTask.EXECUTOR.execute(new HttpPostRunnable(new HttpRequestTask(UrlBuilder.buildUrl(
                "https://rw.service.example/api/v1/users/progress"), new JSONObject(Collections.singletonMap("stage", stage)),
                new ApiCallbackAdapter(callback))));
    }

    public final void refreshStage() {
        currentStage = Math.max(1, PreferManager.getCurUserStage());
        stageRightNum = PreferManager.getCurStageAnswerRightNum();
        loadNextQuestion();
    }

    /** Shows the stage reward card for an amount already granted by the server. */
    public final void showRewardDialog(int stage, long amount, boolean doubled) {
        if (doubled) {
            grantReward(stage, amount, 0.0, new PassStageTask(this, stage, 0));
        } else {
            new RewardDialogCallback(this, stage).onTimeReached(amount);
        }
    }

    /**
     * Plays a reward video worth {@code amount}; the ad flow claims it from the server when it was watched,
     * then the reward flies to the balance and the stage is passed (or the next question asked).
     * {@code onShown}/{@code onFailed} run after either end.
     */
    public final void showAdReward(String adKey, long amount, Runnable onShown, Runnable onFailed, int stage, int mode) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        int rewardStage = stage > 0 ? stage : currentStage;
        SplashAdManager.showSplashAd(activity, adKey, new AdListener() {
            private long rewarded;

            @Override
            public void onAdLoad(AdData adData) {
            }

            @Override
            public void onReward(long value) {
                rewarded = amount;
            }

            @Override
            public void onAdClose() {
                if (onShown != null) {
                    onShown.run();
                }
                Runnable next = stage > 0 ? new PassStageTask(AnswerFragment.this, rewardStage, 0) : new ActionRunnable(AnswerFragment.this, 0);
                grantReward(rewardStage, 0L, AmountFormatter.scaleToDouble(rewarded), next);
            }

            @Override
            public void onError(int code, String message) {
                if (onFailed != null) {
                    onFailed.run();
                } else if (stage > 0) {
                    advanceStage(stage);
                }
            }

            @Override
            public void onError(ApiError error) {
                onError(-1, String.valueOf(error));
            }
        }, (int) amount, String.valueOf(System.currentTimeMillis()));
    }

    /** Starts caching the videos of the next questions after a miss, so a retry plays at once. */
    public final void prefetchVideos() {
        QuestionBankHelper.preloadVideos();
    }

    /** Remembers that the home-screen widget was offered to a player who answers the grid. */
    public final void requestWidgetAnswerFix(int stage, int rightNum) {
        if (rightNum >= STAGE_QUESTIONS) {
            PreferManager.setWidgetAnswerFixRequested(true);
        }
    }

    public final void cancelCountdown() {
        if (hintCountdown != null) {
            hintCountdown.cancel();
            hintCountdown = null;
        }
    }
}
