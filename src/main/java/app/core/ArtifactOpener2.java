/*
 * Adapts a call that takes one String into a call to MuseumAppKt.openArtifact, which also gets the
 * ledger, navigation controller and snapshot state captured at construction. Compose code can
 * therefore pass it as a one-argument callback.
 */
package app.core;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ArtifactOpener2 extends FunctionAdapter implements Function1 {

    public final LearningLedger ledger;

    public final NavHostController controller;

    public final MutableState<LedgerSnapshot> state;

    /**
     * The arity is 1, and the descriptor names the openArtifact function with its four parameters
     * in the order ledger, controller, state, String.
     */
    public ArtifactOpener2(MutableState mutableState, NavHostController navHostController, LearningLedger learningLedger) {
        super(1, MuseumApp.class, "openArtifact", "MuseumApp$openArtifact(Lcn/lorrerel/cycqg/data/LearningLedger;Landroidx/navigation/NavHostController;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
        this.ledger = learningLedger;
        this.controller = navHostController;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException when the argument is not a String;
        // checkNotNullParameter then rejects null before anything is forwarded.
        String str = (String) obj;
        KotlinIntrinsics.checkNotNullParameter(str, "p0");
        MuseumAppKt.openArtifact(this.ledger, this.controller, this.state, str);
        return Unit.INSTANCE;
    }
}
