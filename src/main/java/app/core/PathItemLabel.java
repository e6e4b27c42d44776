package app.core;

import kotlin.jvm.functions.Function1;

/** Labels an explored artifact by its name in a copied path. */
public final class PathItemLabel extends LambdaBase<CharSequence> implements Function1<Artifact, CharSequence> {
    public static final PathItemLabel INSTANCE = new PathItemLabel();

    public PathItemLabel() {
        super(1);
    }

    @Override
    public CharSequence invoke(Artifact artifact) {
        return artifact.name;
    }
}
