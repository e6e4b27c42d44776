/*
 * Zero-argument function that, on each invoke, passes the artifact's name to onResult and returns
 * Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringResultCallback extends LambdaBase implements Function0 {
    public final Function1<String, Unit> onResult;
    public final Artifact artifact;

    @Override
    public final Object invoke() {
        // The name is read at invoke time, not at construction.
        this.onResult.invoke(this.artifact.name);
        return Unit.INSTANCE;
    }

    public StringResultCallback(final Artifact artifact, final Function1 onResult) {
        super(0);
        this.onResult = onResult;
        this.artifact = artifact;
    }
}
