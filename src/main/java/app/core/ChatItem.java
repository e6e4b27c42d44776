/*
 * Holds one chat group's fields. Every field is final except count, which callers may change in
 * place. The Integer fields may hold null.
 */
package app.core;

/** One red-packet group of the chat: its id, title pattern, icon, member count, unread count and messages. */
public final class ChatItem {
    public final int type;
    public final String titleFormat;
    public final Integer icon;
    public final String description;
    public final Integer detail;
    public Integer count;
    public final MessageList messages;

    public ChatItem(int type, String titleFormat, Integer icon, String description, Integer detail, Integer count, MessageList messages) {
        this.type = type;
        this.titleFormat = titleFormat;
        this.icon = icon;
        this.description = description;
        this.detail = detail;
        this.count = count;
        this.messages = messages;
    }

    /**
     * This is a shallow copy. The new item shares the same MessageList and boxed values, so
     * changes to the messages show in both items, while count can then differ between them.
     */
    public static ChatItem copy(ChatItem item) {
        return new ChatItem(item.type, item.titleFormat, item.icon, item.description, item.detail, item.count, item.messages);
    }
}
