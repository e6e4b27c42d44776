/*
 * RecyclerView adapter that keeps its items in its own list. It builds each row by calling the
 * inflater with the parent's LayoutInflater, the parent and false, and wraps the resulting
 * ViewBinding in a BindingHolder. onBindViewHolder passes the binding, item and position to the
 * subclass's bind. It then sets a click listener that reports the row's adapter position to
 * onItemClickListener.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/** A list adapter whose items are views made by a binding inflater; subclasses bind each item. */
public abstract class BaseBindingAdapter extends RecyclerView.Adapter<BaseBindingAdapter.BindingHolder> {
    /**
     * Called with (LayoutInflater, parent, Boolean); its result must be a ViewBinding, or the cast
     * in onCreateViewHolder throws ClassCastException.
     */
    public final Function3 inflater;
    public final List<Object> items = new ArrayList<>();
    public OnItemClickListener onItemClickListener;

    public BaseBindingAdapter(Function3 inflater) {
        this.inflater = inflater;
    }

    public abstract void bind(ViewBinding viewBinding, Object item, int position);

    /**
     * Replaces every item with the elements of data, then redraws all rows with no item animation.
     */
    public void setData(List<?> data) {
        items.clear();
        items.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public BindingHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingHolder((ViewBinding) inflater.invoke(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingHolder holder, int position) {
        bind(holder.binding, items.get(position), position);
        holder.itemView.setOnClickListener(v -> {
            // Read at click time rather than bind time because the row may have moved. NO_POSITION
            // means the row was removed, and the click is dropped.
            int at = holder.getBindingAdapterPosition();
            if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class BindingHolder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        public BindingHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
