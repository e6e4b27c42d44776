/*
 * Zero-argument callback that passes the artifact's text to onSubmit and returns Unit. The text is
 * read when the callback is invoked, not when it is built.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringCallbackInvoker extends LambdaBase implements Function0 {
    public final Function1<String, Unit> onSubmit;
    public final Artifact artifact;

    public StringCallbackInvoker(Artifact artifact, Function1 onSubmit) {
        super(0);
        this.onSubmit = onSubmit;
        this.artifact = artifact;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onSubmit.invoke(this.artifact.text);
        return Unit.INSTANCE;
    }
}
