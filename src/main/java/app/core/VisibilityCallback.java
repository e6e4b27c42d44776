/*
 * Zero-argument Kotlin function that sets the held Compose boolean state to true on every call and
 * never resets it.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class VisibilityCallback extends LambdaBase<Unit> implements Function0<Unit> {
    
    public final MutableState<Boolean> visible;
    
    @Override
    public final Unit invoke() {
        visible.setValue(true);
        return Unit.INSTANCE;
    }
    
    public VisibilityCallback(MutableState<Boolean> visible) {
        super(0);
        this.visible = visible;
    }
}
