/*
 * Runnable that carries a receiver and two arguments and acts on them according to the type fixed
 * at construction. Type 0 hands an emoji-compat BackgroundDefaultLoader, its
 * MetadataRepoLoaderCallback and a ThreadPoolExecutor to a static method of
 * BackgroundDefaultLoader. Any other type takes a queue list from a builder, stores it in a
 * media-period queue state, picks the playing, reading and current periods, and then updates the
 * state from the player. The arguments are stored untyped and cast in run.
 */
package app.core;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.EmojiCompatInitializer;

import java.util.concurrent.ThreadPoolExecutor;

public final class TaskRunner implements Runnable {
    public final int type;
    public final Object receiver;
    public final Object firstArgument;
    public final Object secondArgument;

    public TaskRunner(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.receiver = obj;
        this.firstArgument = obj2;
        this.secondArgument = obj3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.secondArgument;
        Object obj2 = this.firstArgument;
        Object obj3 = this.receiver;
        // Each branch casts the three stored objects to its own classes, so a mismatch between
        // type and arguments throws ClassCastException here.
        switch (this.type) {
            case 0:
                EmojiCompatInitializer.BackgroundDefaultLoader.肌緭((EmojiCompatInitializer.BackgroundDefaultLoader) obj3,
                        (EmojiCompat.MetadataRepoLoaderCallback) obj2, (ThreadPoolExecutor) obj);
                return;
            default: {
                com.google.android.exoplayer2.o00Ooo queueOwner = (com.google.android.exoplayer2.o00Ooo) obj3;
                com.google.common.collect.OooO0O0.OooO00o builder = (com.google.common.collect.OooO0O0.OooO00o) obj2;
                com.google.android.exoplayer2.source.OooOOO.OooO00o readingPeriod = (com.google.android.exoplayer2.source.OooOOO.OooO00o) obj;
                // These getClass calls act as null checks and throw NullPointerException before
                // any queue state is changed.
                queueOwner.getClass();
                BandwidthClock queue = builder.鞈鵚主瀭孩濣痠閕讠陲檓敐();
                MediaSourceFactory mediaSourceFactory = queueOwner.葋申湋骶映鍮秄憁鎓羭;
                com.google.android.exoplayer2.o0Oo0oo player = mediaSourceFactory.player;
                player.getClass();
                MediaSourceFactory.QueueState queueState = mediaSourceFactory.queueState;
                queueState.getClass();
                // The builder's list replaces the stored queue before the periods are chosen from
                // it.
                queueState.queue = com.google.common.collect.OooO0O0.酸恚辰橔纋黺(queue);
                // With an empty queue, the playing and reading periods keep their previous values
                // and readingPeriod is not checked for null.
                if (!queue.isEmpty()) {
                    // The first queue entry becomes the playing period, and the passed period
                    // becomes the reading period.
                    queueState.playingPeriod = (com.google.android.exoplayer2.source.OooOOO.OooO00o) queue.get(0);
                    readingPeriod.getClass();
                    queueState.readingPeriod = readingPeriod;
                }
                // The current period is recomputed only when none is set. It is found from the
                // player, the new queue, the playing period and the stored period.
                if (queueState.currentPeriod == null) {
                    queueState.currentPeriod = MediaSourceFactory.QueueState.findCurrentPeriod(player, queueState.queue, queueState.playingPeriod, queueState.period);
                }
                // updateState runs last, so it sees the new queue and periods.
                queueState.updateState(player.瞙餃莴埲());
                return;
            }
        }
    }
}
