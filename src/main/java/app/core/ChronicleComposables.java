/*
 * Holds three composable lambda singletons, each wrapping one list-item body's INSTANCE under the
 * same key that body uses for tracing; passing false creates them untracked.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ChronicleComposables {
    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-880345256, false, ChronicleTopSpacerItem.INSTANCE);
    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(1853635495, false, ChronicleTitleItem.INSTANCE);
    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(1007422480, false, ChronicleBottomSpacerItem.INSTANCE);
}
