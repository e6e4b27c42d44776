package app.core;

/** What ChatRepository posts when a group's messages or unread count changed. */
public final class UpdateSignal {
    public static final UpdateSignal INSTANCE = new UpdateSignal();

    private UpdateSignal() {
    }
}
