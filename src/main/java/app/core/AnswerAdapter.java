/*
 * Binds a list of AnswerSlot objects to square TextView cells in a RecyclerView. Each bind picks
 * the cell's text and background from the slot's status, while the text colour is the same for
 * every cell. The adapter keeps the caller's list itself, so changes made to it show once the
 * adapter is notified.
 */
package app.core;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/** The grid of a fill-in question: one cell per idiom character, blanks coloured by their state. */
public final class AnswerAdapter extends RecyclerView.Adapter<AnswerAdapter.SlotHolder> {
    public final List<AnswerSlot> slots;

    public AnswerAdapter(List<AnswerSlot> slots) {
        this.slots = slots;
    }

    @Override
    public SlotHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView cell = new TextView(parent.getContext());
        // 56dp converted to pixels for this screen; width and height are equal, so the cells are
        // square.
        int size = DimensionUtils.dpToPx(parent.getContext(), 56f);
        cell.setLayoutParams(new ViewGroup.MarginLayoutParams(size, size));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(24f);
        return new SlotHolder(cell);
    }

    @Override
    public void onBindViewHolder(SlotHolder holder, int position) {
        AnswerSlot slot = slots.get(position);
        // CURRENT slots show no text, the same as BLANK ones, until their status changes.
        holder.cell.setText(slot.status == AnswerSlot.BLANK || slot.status == AnswerSlot.CURRENT ? "" : slot.value);
        int color;
        switch (slot.status) {
            case AnswerSlot.CURRENT:
                color = 0xFFFFE08A;
                break;
            case AnswerSlot.FILLED:
                color = 0xFFFFC4B8;
                break;
            case AnswerSlot.SOLVED:
                color = 0xFFB8F0C0;
                break;
            // Statuses without a case here, such as BLANK, get the pale default background.
            default:
                color = 0xFFFFF8E6;
        }
        holder.cell.setBackgroundColor(color);
        holder.cell.setTextColor(Color.rgb(0x8B, 0x2D, 0x19));
    }

    @Override
    public int getItemCount() {
        return slots.size();
    }

    public static final class SlotHolder extends RecyclerView.ViewHolder {
        public final TextView cell;

        public SlotHolder(TextView cell) {
            super(cell);
            this.cell = cell;
        }
    }
}
