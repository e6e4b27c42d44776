/*
 * Behaves exactly like ArtifactOpener: it holds a ledger, a navigation controller and a snapshot
 * state, and exposes them as a String-taking function. Invoking it null-checks the artifact id and
 * forwards it, together with the three fields, to MuseumAppKt.openArtifact.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavHostController;

import cn.lorrerel.cycqg.data.LearningLedger;

import kotlin.jvm.functions.Function1;

public final class ArtifactOpenerRef extends FunctionAdapter implements Function1 {
   public final LearningLedger ledger;
   public final NavHostController navController;
   public final MutableState<LedgerSnapshot> state;

   public ArtifactOpenerRef(MutableState state, NavHostController navController, LearningLedger ledger) {
      // The declared arity of 1 matches invoke's one argument. The descriptor strings are handed
      // to FunctionAdapter and are not used elsewhere here.
      super(1, Intrinsics.Kotlin.class, "openArtifact", "MuseumApp$openArtifact(Lcn/lorrerel/cycqg/data/LearningLedger;Landroidx/navigation/NavHostController;Landroidx/compose/runtime/MutableState;Ljava/lang/String;)V", 0);
      this.ledger = ledger;
      this.navController = navController;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg) {
      String artifactId = (String) arg;
      // The id has already been cast to String. This check stops a null id from reaching
      // openArtifact.
      Intrinsics.checkNotNullParameter(artifactId, "p0");
      MuseumAppKt.openArtifact(this.ledger, this.navController, this.state, artifactId);
      return Unit.INSTANCE;
   }
}
