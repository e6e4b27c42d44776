package app.core;

/** What a push notification shows: its picture's address, title and text. */
public final class NotificationItem {
    public final String image;
    public final String title;
    public final String content;

    public NotificationItem(String image, String title, String content) {
        this.image = image;
        this.title = title;
        this.content = content;
    }
}
