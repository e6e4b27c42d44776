/*
 * Function2 that redraws the duel scoreboard: it keeps the players, turn, both scores and changed
 * flags it was built with, and on each call passes them with the supplied Composer to
 * DuelScoreBoard.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class ListItemsComposable extends LambdaBase implements Function2 {

    public final List<String> players;

    public final int turn;

    public final int firstScore;

    public final int secondScore;

    public final int changed;

    public ListItemsComposable(List<String> players, int turn, int firstScore, int secondScore, int changed) {
        super(2);
        this.players = players;
        this.turn = turn;
        this.firstScore = firstScore;
        this.secondScore = secondScore;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        // The second argument is ignored; only the Composer comes from the call, and the stored
        // flags go through updateChangedFlags first.
        DuelScreen.DuelScoreBoard(this.players, this.turn, this.firstScore, this.secondScore, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
