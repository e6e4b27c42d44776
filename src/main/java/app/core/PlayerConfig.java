package app.core;

/** Settings handed to the player that {@link SingletonHolder2} holds. */
public final class PlayerConfig {
}
