/*
 * Once a time value arrives, builds and shows a RewardDialogFragment whose single argument is that
 * value scaled by AmountFormatter. It wires the dialog's result callback to an AdResultHandler and
 * its dismiss callback to a DelayedInvokeFunction. Both carry the same fragment, the unscaled
 * value and the position.
 */
package app.core;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import kotlin.Pair;

public final class RewardDialogCallback implements AnswerFragment.ProgressCallback {
   public final AnswerFragment quiz;
   public final int position;

   @Override
   public final void onTimeReached(long millis) {
      int pos = position;
      String rewardAdSource = AnswerFragment.rewardAdSourceMain;
      AnswerFragment fragment = quiz;
      FragmentActivity activity = fragment.getActivity();
      // Nothing is built or shown when the fragment has no activity.
      if (activity != null) {
         double scaled = AmountFormatter.scaleToDouble(millis);
         RewardDialogFragment dialog = new RewardDialogFragment();
         Pair[] pairs = new Pair[1];
         String key = XorUtil.xorStrings("", "");
         Double boxed = scaled;
         pairs[0] = new Pair<>(key, boxed);
         // The bundle holds one entry that maps the key to the scaled value, boxed as a Double.
         dialog.setArguments(BundleKt.bundleOf(pairs));
         // The handler receives this dialog instance, so its false-result path builds its dialog
         // action on the same dialog.
         dialog.resultCallback = new AdResultHandler(fragment, millis, pos, dialog);
         dialog.dismissCallback = new DelayedInvokeFunction(pos, millis, fragment);
         dialog.show(activity.getSupportFragmentManager(), "");
      }
   }

   public RewardDialogCallback(AnswerFragment quiz, int position) {
      this.quiz = quiz;
      this.position = position;
   }
}
