package app.core;

/**
 * Posted when the user's withdraw state was refreshed from the server; carries nothing.
 */
public final class UserInfoEvent {}
