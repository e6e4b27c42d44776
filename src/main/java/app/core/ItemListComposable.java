/*
 * Function object holding the arguments of one RelationMap call; invoking it with a Composer and
 * an int calls RelationMap again with those same arguments and returns Unit.
 */
package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListComposable extends LambdaBase implements Function2 {
  public final Artifact center;
  public final List<Artifact> related;
  public final String subtitle;
  public final Function1<Artifact, Unit> onRelatedClick;
  public final int changed;

  public final Object invoke(Object p1, Object p2) {
    final Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    AtlasScreenKt.RelationMap(
        this.center,
        this.related,
        this.subtitle,
        this.onRelatedClick,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }

  public ItemListComposable(Artifact center, List<Artifact> related, String subtitle,
      Function1<? super Artifact, Unit> onRelatedClick, int changed) {
    super(2);
    this.center = center;
    this.related = related;
    this.subtitle = subtitle;
    this.onRelatedClick = (Function1<Artifact, Unit>) onRelatedClick;
    this.changed = changed;
  }
}
