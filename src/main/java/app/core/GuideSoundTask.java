/*
 * Runnable keyed by an action code: code 0 does nothing, and any other code plays the double_guide
 * sound through the fragment's shared static sound player.
 */
package app.core;

import cn.lorrerel.cycqg.R;

public final class GuideSoundTask implements Runnable {
   public final int action;

   @Override
   public final void run() {
      switch (action) {
         case 0:
            String rewardAdSource = AnswerFragment.rewardAdSourceMain;
            return;
         default:
            AnswerFragment.soundPlayer.playSound(R.raw.double_guide);
      }
   }

   public GuideSoundTask(int action) {
      this.action = action;
   }
}
