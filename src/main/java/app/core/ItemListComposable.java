package app.core;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemListComposable extends LambdaBase implements Function2 {
  public final Artifact item;
  public final List<Artifact> items;
  public final String key;
  public final Function1<Artifact, Unit> content;
  public final int changed;

  public final Object invoke(Object p1, Object p2) {
    final Composer composer = (Composer) p1;
    ((Number) p2).intValue();
    AtlasScreenKt.RelationMap(
        this.item,
        this.items,
        this.key,
        this.content,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
    return Unit.INSTANCE;
  }

  public ItemListComposable(Artifact item, List<Artifact> items, String key,
      Function1<? super Artifact, Unit> content, int changed) {
    // Arity 2 matches invoke(composer, changed).
    super(2);
    this.item = item;
    this.items = items;
    this.key = key;
    this.content = (Function1<Artifact, Unit>) content;
    this.changed = changed;
  }
}
