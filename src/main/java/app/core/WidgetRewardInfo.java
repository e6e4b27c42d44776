package app.core;

/** Posted when the withdraw widget is added: whether it was pinned for a reward, and from where. */
public final class WidgetRewardInfo {
    public final boolean enabled;
    public final String content;

    public WidgetRewardInfo(boolean enabled, String content) {
        this.enabled = enabled;
        this.content = content;
    }
}
