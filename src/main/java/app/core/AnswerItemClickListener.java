/*
 * Handles a tap on an answer option. pendingSlots is a queue whose head is the slot currently
 * being filled. Every tap recomputes the selected and matched flags of all options against that
 * head. A correct pick fills and removes the head and promotes the next slot; emptying the queue
 * triggers the correct-answer flow. Whole groups whose slots all pass the check get status 6. A
 * wrong pick resets the streak and shows the chosen text but leaves the slot at the head. Both
 * adapters are then fully refreshed.
 */
package app.core;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.lorrerel.cycqg.R;

import com.ad.report.StatsReportHelper;
import com.jaldeto.rewardmore.common.core.PreferManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnswerItemClickListener implements OnItemClickListener {
    public final AnswerFragment fragment;
    public final ArrayList pendingSlots;
    public final ArrayList options;
    public final QuestionItem questionItem;
    public final ArrayList slotGroups;
    public final ArrayList answers;
    public final AnswerAdapter answerAdapter;
    public final AnswerItemAdapter answerItemAdapter;

    public AnswerItemClickListener(AnswerFragment answerFragment, ArrayList arrayList, ArrayList arrayList2, QuestionItem questionItem, ArrayList arrayList3, ArrayList arrayList4, AnswerAdapter answerAdapter, AnswerItemAdapter answerItemAdapter) {
        this.fragment = answerFragment;
        this.pendingSlots = arrayList;
        this.options = arrayList2;
        this.questionItem = questionItem;
        this.slotGroups = arrayList3;
        this.answers = arrayList4;
        this.answerAdapter = answerAdapter;
        this.answerItemAdapter = answerItemAdapter;
    }

    @Override
    public final void onItemClick(@NonNull RecyclerView.Adapter<?> adapter, @NonNull View view, int i) {
        AnswerFragment answerFragment = this.fragment;
        ArrayList arrayList = this.pendingSlots;
        ArrayList items = this.options;
        QuestionItem questionItem = this.questionItem;
        ArrayList groups = this.slotGroups;
        ArrayList answers = this.answers;
        AnswerAdapter answerAdapter = this.answerAdapter;
        AnswerItemAdapter answerItemAdapter = this.answerItemAdapter;
        // With no pending slot the tap is ignored entirely, so no click sound plays.
        if (arrayList.isEmpty()) {
            return;
        }
        AnswerFragment.soundPlayer.playSound(R.raw.click);
        AnswerSlot answerSlot = (AnswerSlot) arrayList.get(0);
        AnswerOption answerOption = (AnswerOption) items.get(i);
        Iterator it = items.iterator();
        while (it.hasNext()) {
            AnswerOption answerOption2 = (AnswerOption) it.next();
            // Every unrevealed option becomes selected, and matched marks only the options whose
            // answerIndex equals the head's slotIndex. For example, with slotIndex 2, just the
            // option with answerIndex 2 is matched, which is what AnswerItemAdapter uses to
            // schedule its guide animation.
            answerOption2.selected = !answerOption2.revealed;
            answerOption2.matched = answerSlot.slotIndex == answerOption2.answerIndex;
        }
        // Cleared after the loop, so the tapped option ends up unselected whatever the loop set.
        answerOption.selected = false;
        int i2 = answerSlot.slotIndex;
        int i3 = answerOption.answerIndex;
        if (i2 == i3) {
            // correct pick: fill the slot and move on to the next pending one
            answerSlot.value = answerOption.text;
            answerSlot.status = 4;
            answerOption.revealed = true;
            // The head is removed by identity, so the same slot object cannot stay queued after a
            // correct pick.
            arrayList.remove(answerSlot);
            if (!arrayList.isEmpty()) {
                // The new head gets status 3, and the flags are recomputed so that matched now
                // points at its answer instead of the slot just filled.
                answerSlot = (AnswerSlot) arrayList.get(0);
                answerSlot.status = 3;
                Iterator it2 = items.iterator();
                while (it2.hasNext()) {
                    AnswerOption answerOption3 = (AnswerOption) it2.next();
                    answerOption3.selected = !answerOption3.revealed;
                    answerOption3.matched = answerSlot.slotIndex == answerOption3.answerIndex;
                }
            } else {
                // guideShown becomes visible only when the last pending slot has been filled.
                answerFragment.binding.guideShown.setVisibility(0);
                StatsReportHelper.reportAnswer(questionItem.getQuestionId(), true);
                // The widget request is made only while neither preference flag is set.
                if (!PreferManager.getWidgetAnswerFixRequested() && !PreferManager.getWidgetRewardGet()) {
                    answerFragment.requestWidgetAnswerFix(answerFragment.currentStage, answerFragment.stageRightNum + 1);
                }
                GuideLayout guideLayout = answerFragment.binding;
                answerFragment.onAnswerCorrect(guideLayout.container, guideLayout.answerText, questionItem, false, view);
            }
            Iterator it3 = groups.iterator();
            while (it3.hasNext()) {
                // Groups are CopyOnWriteArrayLists, so this iteration runs over a snapshot and is
                // unaffected by concurrent changes to a group.
                CopyOnWriteArrayList group = (CopyOnWriteArrayList) it3.next();
                boolean z = false;
                Iterator it4 = group.iterator();
                while (it4.hasNext()) {
                    AnswerSlot answerSlot2 = (AnswerSlot) it4.next();
                    // Any slot with an empty value ends the scan with z false, so a group with an
                    // unfilled slot is never marked. An empty group also leaves z false.
                    if (TextUtils.isEmpty(answerSlot2.value)) {
                        z = false;
                        break;
                    }
                    String str2 = answerSlot2.value;
                    int i4 = answerSlot2.slotIndex;
                    // answers is indexed by slotIndex, so it needs an entry for every slotIndex in
                    // every group, or get throws IndexOutOfBoundsException.
                    z = TextUtils.equals(str2, (CharSequence) answers.get(i4));
                }
                if (z) {
                    Iterator it5 = group.iterator();
                    while (it5.hasNext()) {
                        ((AnswerSlot) it5.next()).status = 6;
                    }
                }
            }
        } else {
            // wrong pick: reset the streak but still show the chosen text in the slot
            StreakState streakState = answerFragment.streakState;
            // Streak level, index and label are all cleared on any wrong pick.
            streakState.level = 0;
            streakState.index = 0;
            streakState.label = "";
            GuideLayout guideLayout2 = answerFragment.binding;
            // The binding may be null here, so the text reset is skipped in that case while the
            // rest of the wrong-pick path still runs.
            if (guideLayout2 != null) {
                guideLayout2.startGameText.resetState();
            }
            answerFragment.prefetchVideos();
            // The wrong text is shown, but the slot stays at the queue head, so the next tap still
            // targets it and a correct pick overwrites this value.
            answerSlot.value = answerOption.text;
            answerSlot.status = 4;
        }
        // Both lists are redrawn in full because flags on every option and several slots may have
        // changed.
        answerAdapter.notifyDataSetChanged();
        answerItemAdapter.notifyDataSetChanged();
    }
}
