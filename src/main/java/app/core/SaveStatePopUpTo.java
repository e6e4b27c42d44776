/*
 * Shared, stateless popUpTo option block that marks the popped back-stack entries for state
 * saving.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;

public final class SaveStatePopUpTo extends LambdaBase implements Function1 {
    public static final SaveStatePopUpTo INSTANCE = new SaveStatePopUpTo();

    public SaveStatePopUpTo() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        PopUpToBuilder popUpToBuilder = (PopUpToBuilder) obj;
        // Throws if called with a null builder.
        Intrinsics.checkNotNullParameter(popUpToBuilder, "$this$popUpTo");
        popUpToBuilder.setSaveState(true);
        return Unit.INSTANCE;
    }
}
