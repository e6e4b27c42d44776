package app.core;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// 列表项的内容
public final class CuratorItemContent extends LambdaBase implements Function3 {
    public final ArchiveArtifact lazyState;
    public final MutableState<List<String>> items;
    public final MutableState<Boolean> expanded;
    public final Function1<String, Unit> onItemClick;

    public CuratorItemContent(ArchiveArtifact mutableState, MutableState<List<String>> mutableState2, MutableState<Boolean> mutableState3, Function1<? super String, Unit> function1, int i) {
        super(3);
        this.lazyState = mutableState;
        this.items = mutableState2;
        this.expanded = mutableState3;
        this.onItemClick = (Function1<String, Unit>) function1;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int intValue = ((Number) p2).intValue();
        Composer composer = (Composer) p1;
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1682072300, intValue, -1, "cn.lorrerel.cycqg.ui.screens.CuratorScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CuratorScreen.kt:159)");
            }
            String str = "入展";
            composer.startReplaceableGroup(1618982084);
            boolean changed = composer.changed(this.items) | composer.changed(this.lazyState);
            MutableState<Boolean> state = this.expanded;
            boolean changed2 = changed | composer.changed(state);
            Object obj = composer.rememberedValue();
            if (changed2 || obj == Composer.Companion.getEmpty()) {
                obj = new ExpandedLambda(items, state, this.lazyState);
                composer.updateRememberedValue(obj);
            }
            composer.endReplaceableGroup();
            Function0 function0 = (Function0) obj;
            composer.startReplaceableGroup(511388516);
            boolean changed3 = composer.changed(this.onItemClick) | composer.changed(this.lazyState);
            Function1<String, Unit> function1 = this.onItemClick;
            Object obj2 = composer.rememberedValue();
            if (changed3 || obj2 == Composer.Companion.getEmpty()) {
                ArchiveArtifact state2 = this.lazyState;
                obj2 = new StringResultCallback(state2, function1);
                composer.updateRememberedValue(obj2);
            }
            composer.endReplaceableGroup();
            CuratorScreen.CuratorRow(this.lazyState, str, function0, (Function0) obj2, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
