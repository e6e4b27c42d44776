/*
 * Function-reference wrapper that lets a one-argument callback open an artifact. It holds the
 * ledger, navigation controller and snapshot state captured at construction. Each artifact id it
 * receives is forwarded, together with those three, to MuseumAppKt.openArtifact.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function1;

public final class ArtifactOpener3 extends FunctionAdapter implements Function1 {
    public ArtifactOpener3(MutableState<LedgerSnapshot> mutableState, NavHostController navHostController, LearningLedger learningLedger) {
        // Arity 1 matches the single artifact-id argument of invoke. The signature string names
        // openArtifact with ledger, controller, state and string parameters, which is the order
        // invoke forwards them in.
        super(1, Intrinsics.Kotlin.class, "openArtifact", "MuseumApp$openArtifact(Lcn/lorrerel/cycqg/data/LearningLedger;Landroidx/navigation/NavHostController;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.ledger = learningLedger;
        this.controller = navHostController;
        this.state = mutableState;
    }

    public final LearningLedger ledger;
    public final NavHostController controller;
    public final MutableState<LedgerSnapshot> state;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        String artifactId = (String) arg;
        Intrinsics.checkNotNullParameter(artifactId, "p0");
        MuseumAppKt.openArtifact(this.ledger, this.controller, this.state, artifactId);
        return Unit.INSTANCE;
    }
}
