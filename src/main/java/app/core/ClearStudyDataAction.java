/*
 * A no-argument action that clears this device's study data: it runs the supplied clear routine,
 * marks the Compose state as holding no learning data, and shows a short confirming toast.
 */
package app.core;

import kotlin.Unit;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ClearStudyDataAction extends LambdaBase<Unit> implements Function0<Unit> {
    public final MutableState<Boolean> $hasLearningData;
    public final Context $context;
    public final Function0<Unit> $onClear;

    @Override // kotlin.jvm.functions.Function0
    public final Unit invoke() {
        // The clear routine runs before the flag flips, so the UI drops its learning data only
        // after the clear call returns.
        this.$onClear.invoke();
        this.$hasLearningData.setValue(false);
        Toast.makeText(this.$context, "本机学习数据已清除", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public ClearStudyDataAction(Context context, MutableState<Boolean> hasLearningData, Function0<Unit> onClear) {
        super(0);
        this.$onClear = onClear;
        this.$context = context;
        this.$hasLearningData = hasLearningData;
    }
}
