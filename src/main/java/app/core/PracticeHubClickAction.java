/*
 * A zero-argument Kotlin lambda that routes a practice hub click using a ledger snapshot. If any
 * wrong challenge ids are recorded it calls the review callback with "review"; otherwise it calls
 * the all-eras callback with "all_eras".
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PracticeHubClickAction extends Lambda<Unit> implements Function0<Unit> {
    public final LedgerSnapshot snapshot;
    public final Function1<String, Unit> onReview;
    public final Function1<String, Unit> onAllEras;

    public PracticeHubClickAction(LedgerSnapshot snapshot, Function1<? super String, Unit> onReview, Function1<? super String, Unit> onAllEras) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.snapshot = snapshot;
        this.onReview = (Function1<String, Unit>) onReview;
        this.onAllEras = (Function1<String, Unit>) onAllEras;
    }

    @Override
    public final Unit invoke() {
        // For example, two wrong ids lead to review, while an empty set falls back to all eras.
        if (!this.snapshot.wrongChallengeIds.isEmpty()) {
            this.onReview.invoke("review");
        } else {
            this.onAllEras.invoke("all_eras");
        }
        return Unit.INSTANCE;
    }
}
