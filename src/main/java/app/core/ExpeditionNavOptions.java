/*
 * Shared navigate options: pop back to the expedition route, avoid stacking a duplicate of the
 * target on top, and bring back any state saved for it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import androidx.navigation.NavOptionsBuilder;

import kotlin.jvm.functions.Function1;

public final class ExpeditionNavOptions extends LambdaBase implements Function1 {
    public static final ExpeditionNavOptions INSTANCE = new ExpeditionNavOptions();

    public ExpeditionNavOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        // SaveStatePopUpTo configures the pop. The expedition entry itself stays on the stack
        // unless that block marks the pop inclusive.
        navOptionsBuilder.popUpTo("expedition", SaveStatePopUpTo.INSTANCE);
        navOptionsBuilder.setLaunchSingleTop(true);
        navOptionsBuilder.setRestoreState(true);
        return Unit.INSTANCE;
    }
}
