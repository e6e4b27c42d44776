/*
 * RecyclerView adapter for a chat list of Message items, backed by an AsyncListDiffer that diffs
 * new lists with MessageDiffCallback. Its current snapshot drives the item count, the view types
 * and every bind. Bits of each message's type pick one of three row layouts: right chat, red
 * packet, or left chat as the fallback. onCreateViewHolder inflates the layout and wires its
 * children into a binding, failing fast when a child is missing. onBindViewHolder fills the
 * avatar, name and text or packet state, and stores the adapter position in the root view's tag,
 * which MessageClickListener reads on red-packet clicks.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import cn.lorrerel.cycqg.R;

import com.aries.ui.view.radius.RadiusTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.jaldeto.rewardmore.page.group.dataclass.Message;
import com.meituan.robust.ChangeQuickRedirect;

import java.util.List;

public final class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Receives red-packet row clicks through MessageClickListener; while it is null those clicks
     * are ignored.
     */
    public OnItemClickListener listener;
    /**
     * Owns the current list; counts, view types and bound items are all read from its snapshot, so
     * they stay consistent with each other.
     */
    public final AsyncListDiffer<Message> differ;
    /**
     * Marker compared with each payload's toString() in the three-argument onBindViewHolder; a
     * match refreshes only the position tag.
     */
    public static final String PAYLOAD_REFRESH = XorUtil.xorStrings("", "");

    public MessageAdapter() {
        super();
        // Passing this adapter lets the differ dispatch inserts, removals, moves and changes to it
        // directly after each diff.
        this.differ = new AsyncListDiffer<Message>(this, new MessageDiffCallback());
    }

    /**
     * Returns the differ's current snapshot, which AsyncListDiffer keeps unmodifiable; change the
     * items by submitting a new list, not by editing this one.
     */
    public List<Message> getMessages() {
        List<Message> list = this.differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, XorUtil.xorStrings("", ""));
        return list;
    }

    @Override
    public int getItemCount() {
        return this.differ.getCurrentList().size();
    }

    @Override
    public int getItemViewType(int position) {
        int type = this.differ.getCurrentList().get(position).getType();
        // Bit 4 wins over bit 8. A type of 12 has both bits set and maps to view type 1 (right
        // chat); 8 alone gives 2 (red packet); values such as 0 or 1 give 0 (left chat).
        return (type & 4) != 0 ? 1 : (type & 8) != 0 ? 2 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, XorUtil.xorStrings("", ""));
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Cases 1 and 2 match getItemViewType; 0 and any other value fall through to the left-chat
        // layout.
        switch (viewType) {
            case 1: {
                // attachToRoot is false because RecyclerView attaches the row itself; parent is
                // still passed so the root's layout params are resolved.
                View view = inflater.inflate(R.layout.layout_item_chat_right, parent, false);
                RightChatItemBinding binding = null;
                // id of the first child view that could not be found
                int missingId = R.id.iv_head;
                ShapeableImageView ivHead = ViewBindings.findChildViewById(view, R.id.iv_head);
                if (ivHead != null) {
                    missingId = R.id.tv_content;
                    RadiusTextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
                    if (tvContent != null) {
                        missingId = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // The cast requires the layout's root to be a ConstraintLayout,
                            // otherwise a ClassCastException is thrown.
                            binding = new RightChatItemBinding((ConstraintLayout) view, ivHead, tvContent, tvName);
                        }
                    }
                }
                // binding stays null if any lookup failed, and missingId then names the child that
                // was tried last. For example, with the avatar found but not the content text, it
                // holds R.id.tv_content, whose resource name is appended to the exception message.
                if (binding == null) {
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
                }
                Intrinsics.checkNotNullExpressionValue(binding, XorUtil.xorStrings("", ""));
                holder = new RightViewHolder(binding);
                break;
            }
            case 2: {
                View view = inflater.inflate(R.layout.layout_item_chat_red, parent, false);
                RedPacketItemBinding binding = null;
                // id of the first child view that could not be found
                int missingId = R.id.iv_head;
                ShapeableImageView ivHead = ViewBindings.findChildViewById(view, R.id.iv_head);
                if (ivHead != null) {
                    missingId = R.id.iv_red;
                    ImageView ivRed = ViewBindings.findChildViewById(view, R.id.iv_red);
                    if (ivRed != null) {
                        missingId = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // The red-packet layout's root must be a RelativeLayout for this cast.
                            binding = new RedPacketItemBinding((RelativeLayout) view, ivHead, ivRed, tvName);
                        }
                    }
                }
                if (binding == null) {
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
                }
                Intrinsics.checkNotNullExpressionValue(binding, XorUtil.xorStrings("", ""));
                RelativeLayout layout;
                layout = binding.rootView;
                // The listener is attached once per created holder, not per bind, so it reads the
                // position from the root tag that each bind refreshes instead of capturing it
                // here.
                layout.setOnClickListener(new MessageClickListener(layout, this));
                holder = new RedPacketViewHolder(binding);
                break;
            }
            case 0:
            default: {
                View view = inflater.inflate(R.layout.layout_item_chat_left, parent, false);
                CardBinding binding = null;
                // id of the first child view that could not be found
                int missingId = R.id.iv_head;
                ShapeableImageView ivHead = ViewBindings.findChildViewById(view, R.id.iv_head);
                if (ivHead != null) {
                    missingId = R.id.tv_content;
                    RadiusTextView tvContent = ViewBindings.findChildViewById(view, R.id.tv_content);
                    if (tvContent != null) {
                        missingId = R.id.tv_name;
                        TextView tvName = ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (tvName != null) {
                            // Left-chat rows share the same lookup and failure path as right rows,
                            // but their binding type is CardBinding.
                            binding = new CardBinding((ConstraintLayout) view, ivHead, tvContent, tvName);
                        }
                    }
                }
                if (binding == null) {
                    String resourceName = view.getResources().getResourceName(missingId);
                    throw new NullPointerException(XorUtil.xorStrings("", "").concat(resourceName));
                }
                Intrinsics.checkNotNullExpressionValue(binding, XorUtil.xorStrings("", ""));
                holder = new ItemViewHolder(binding);
                break;
            }
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, XorUtil.xorStrings("", ""));
        Message item = this.differ.getCurrentList().get(position);
        // Switches on the view type the holder was created for rather than recomputing it from
        // item. A holder of an unexpected class makes the branch return without binding anything.
        int itemViewType = holder.getItemViewType();
        switch (itemViewType) {
            case 1: {
                RightViewHolder rightViewHolder = (holder instanceof RightViewHolder) ? ((RightViewHolder) holder) : null;
                if (rightViewHolder != null) {
                    Intrinsics.checkNotNullExpressionValue(item, XorUtil.xorStrings("", ""));
                    XorUtil.xorStrings("", "");
                    RightChatItemBinding binding = rightViewHolder.binding;
                    // The tag holds the position as of this bind; the refresh-payload path below
                    // can update it without reloading the image or text.
                    binding.rootView.setTag(Integer.valueOf(position));
                    // The avatar is loaded from imageUrl with center cropping into this shaped
                    // view, using the holder's own shape appearance.
                    ShapeableImageView view = binding.ivHead;
                    view.setShapeAppearanceModel(rightViewHolder.shapeAppearanceModel);
                    ((ImageRequest) ImageLoader.with(rightViewHolder.itemView).load(item.imageUrl)
                            .centerCrop()).into(view);
                    // The name shows subtitle and the bubble shows linkUrl; text is not displayed,
                    // although MessageDiffCallback uses it as the item identity.
                    binding.tvName.setText(item.subtitle);
                    binding.tvContent.setText(item.linkUrl);
                    return;
                }
                return;
            }
            case 0: {
                ItemViewHolder itemViewHolder = (holder instanceof ItemViewHolder) ? ((ItemViewHolder) holder) : null;
                if (itemViewHolder != null) {
                    Intrinsics.checkNotNullExpressionValue(item, XorUtil.xorStrings("", ""));
                    XorUtil.xorStrings("", "");
                    CardBinding binding = itemViewHolder.binding;
                    binding.rootView.setTag(Integer.valueOf(position));
                    // Left rows bind the same Message fields as right rows, through CardBinding's
                    // image, title and label views.
                    ShapeableImageView view = binding.image;
                    view.setShapeAppearanceModel(itemViewHolder.shapeAppearance);
                    ((ImageRequest) ImageLoader.with(itemViewHolder.itemView).load(item.imageUrl)
                            .centerCrop()).into(view);
                    binding.title.setText(item.subtitle);
                    binding.label.setText(item.linkUrl);
                    return;
                }
                return;
            }
            case 2: {
                RedPacketViewHolder redPacketViewHolder = (holder instanceof RedPacketViewHolder) ? ((RedPacketViewHolder) holder) : null;
                if (redPacketViewHolder != null) {
                    Intrinsics.checkNotNullExpressionValue(item, XorUtil.xorStrings("", ""));
                    XorUtil.xorStrings("", "");
                    RedPacketItemBinding binding = redPacketViewHolder.binding;
                    binding.rootView.setTag(Integer.valueOf(position));
                    ShapeableImageView view = binding.ivHead;
                    view.setShapeAppearanceModel(redPacketViewHolder.shapeAppearanceModel);
                    ((ImageRequest) ImageLoader.with(redPacketViewHolder.itemView).load(item.imageUrl)
                            .centerCrop()).into(view);
                    binding.tvName.setText(item.subtitle);
                    // Only Boolean.TRUE counts as opened; null or false shows the unopened packet
                    // image.
                    boolean opened = Intrinsics.areEqual(item.checked, Boolean.TRUE);
                    ImageView redView = binding.ivRed;
                    if (opened) {
                        redView.setImageResource(R.drawable.chat_red_packet_opened);
                    } else {
                        redView.setImageResource(R.drawable.chat_red_packet);
                    }
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        RedPacketItemBinding redPacketBinding;
        RightChatItemBinding rightBinding;
        CardBinding cardBinding;
        Intrinsics.checkNotNullParameter(holder, XorUtil.xorStrings("", ""));
        Intrinsics.checkNotNullParameter(payloads, XorUtil.xorStrings("", ""));
        // With payloads present, each payload equal to PAYLOAD_REFRESH only re-tags the root with
        // the new position, and other payloads are ignored, so no full rebind happens. Repeated
        // matches just set the same tag again.
        if (!payloads.isEmpty()) {
            for (Object payload : payloads) {
                if (Intrinsics.areEqual(payload.toString(), PAYLOAD_REFRESH)) {
                    switch (holder.getItemViewType()) {
                        case 1: {
                            View view;
                            RightViewHolder rightViewHolder = (holder instanceof RightViewHolder) ? ((RightViewHolder) holder) : null;
                            // Each reference in the chain is checked before the tag is set; a
                            // holder of an unexpected class is skipped.
                            if (rightViewHolder != null && (rightBinding = rightViewHolder.binding) != null
                                    && (view = rightBinding.rootView) != null) {
                                view.setTag(position);
                            }
                            break;
                        }
                        case 0: {
                            View view;
                            ItemViewHolder itemViewHolder = (holder instanceof ItemViewHolder) ? ((ItemViewHolder) holder) : null;
                            if (itemViewHolder != null && (cardBinding = itemViewHolder.binding) != null
                                    && (view = cardBinding.rootView) != null) {
                                view.setTag(position);
                            }
                            break;
                        }
                        case 2: {
                            View view;
                            RedPacketViewHolder redPacketViewHolder = (holder instanceof RedPacketViewHolder) ? ((RedPacketViewHolder) holder) : null;
                            if (redPacketViewHolder != null && (redPacketBinding = redPacketViewHolder.binding) != null
                                    && (view = redPacketBinding.rootView) != null) {
                                view.setTag(position);
                            }
                            break;
                        }
                    }
                }
            }
            return;
        }
        // With no payloads, super falls back to the two-argument onBindViewHolder for a full bind.
        super.onBindViewHolder(holder, position, payloads);
    }
}
