/*
 * Callback that maps a chosen label to its position among four fixed level labels and stores that
 * position in a Compose state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LevelSelectLambda extends LambdaBase implements Function1 {

    public final MutableState<Integer> levelState;

    public LevelSelectLambda(MutableState<Integer> levelState) {
        super(1);
        this.levelState = levelState;
    }

    @Override
    public final Object invoke(Object obj) {
        String level = (String) obj;
        Intrinsics.checkNotNullParameter(level, "it");
        String[] levels = {"不限", "入门", "进阶", "考据"};
        // indexOf gives 0 to 3 for a listed label and -1 for any other string, and -1 is stored as
        // is.
        Integer index = Integer.valueOf(ListFactory.asList(levels).indexOf(level));
        List<PaceOption> list = CustomPackScreen.presets;
        this.levelState.setValue(index);
        // Returns Unit, as Kotlin's Function1 needs a value even from a callback with no result.
        return Unit.INSTANCE;
    }
}
