package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListItemsComposable extends LambdaBase implements Function2 {

    public final List<String> list;

    public final int offset;

    public final int width;

    public final int height;

    public final int indent;

    public ListItemsComposable(List<String> list, int i, int i2, int i3, int i4) {
        super(2);
        this.list = list;
        this.offset = i;
        this.width = i2;
        this.height = i3;
        this.indent = i4;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        DuelScreen.DuelScoreBoard(this.list, this.offset, this.width, this.height, composer, RecomposeScopeImplKt.updateChangedFlags(this.indent | 1));
        return Unit.INSTANCE;
    }
}
