package app.core;

/** Event: the barrage was switched on or off. */
public final class UpdateBarrageStateEvent {
}
