/*
 * Diff rules for the adapter's AsyncListDiffer: two messages are the same item when their text
 * fields are equal, and their contents match only when the whole Message objects are equal.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.recyclerview.widget.DiffUtil;

import com.jaldeto.rewardmore.page.group.dataclass.Message;

public final class MessageDiffCallback extends DiffUtil.ItemCallback<Message> {
    @Override
    public boolean areItemsTheSame(Message oldItem, Message newItem) {
        Intrinsics.checkNotNullParameter(oldItem, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(newItem, XorUtil.xorStrings("", ""));
        // Intrinsics.areEqual treats two null texts as equal, so such messages count as the same
        // item.
        return Intrinsics.areEqual(oldItem.text, newItem.text);
    }

    @Override
    public boolean areContentsTheSame(Message oldItem, Message newItem) {
        Intrinsics.checkNotNullParameter(oldItem, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(newItem, XorUtil.xorStrings("", ""));
        // Relies on Message.equals; if that is not overridden, only identical instances count as
        // unchanged.
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
