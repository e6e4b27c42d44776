package app.core;

import androidx.annotation.Nullable;

/**
 * Holds a source factory together with an optional event listener.
 */
public final class SourceListenerWrapper implements EventDispatcher.Event {

  public final SourceFactory dataSourceFactory;

  @Nullable public final EventListener eventListener;

  /**
   * The listener comes first and may be null. The factory is required.
   */
  public SourceListenerWrapper(
      @Nullable EventListener eventListener,
      SourceFactory dataSourceFactory) {
    this.dataSourceFactory = dataSourceFactory;
    this.eventListener = eventListener;
  }
}
