package app.core;

import com.jaldeto.rewardmore.page.group.dataclass.Message;

import java.util.ArrayList;

/** A group's messages, oldest first. */
public final class MessageList extends ArrayList<Message> {
}
