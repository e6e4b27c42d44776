package app.core;

import com.meituan.robust.ChangeQuickRedirect;

/** The level of a stage: stages 1 to 5 are a level each, from stage 6 on three stages make a level. */
public final class UserLevelHelper {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int stageOf(int stage) {
        return stage <= 5 ? stage : 6 + (stage - 6) / 3;
    }

    public static int getLevel(int stage) {
        return stageOf(stage);
    }
}
