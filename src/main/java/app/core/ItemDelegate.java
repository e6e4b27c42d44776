/*
 * Adapts a list of items to a RecyclerView. setItems copies the caller's items into the adapter's
 * own list and redraws every row. onCreateViewHolder calls the inflater function and wraps the
 * binding it returns in a Holder. onBindViewHolder then passes that binding, the item at the
 * position and the position itself to the subclass's bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

/** A list adapter whose rows are view bindings made by one inflater and filled by {@link #bind}. */
public abstract class ItemDelegate extends RecyclerView.Adapter<ItemDelegate.Holder> {
    private final Function3<LayoutInflater, ViewGroup, Boolean, ? extends ViewBinding> inflater;
    private final List<Object> items = new ArrayList<>();

    public ItemDelegate(Function3 inflater) {
        this.inflater = inflater;
    }

    public abstract void bind(ViewBinding binding, Object item, int position);

    public void setItems(List items) {
        this.items.clear();
        this.items.addAll(items);
        // Every row is redrawn because no finer change is reported.
        notifyDataSetChanged();
    }

    public List<Object> getItems() {
        // Returns the live list, not a copy, so changing it skips notifyDataSetChanged.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView attaches row views itself, so the inflater is told not to attach.
        return new Holder(inflater.invoke(LayoutInflater.from(parent.getContext()), parent, Boolean.FALSE));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        bind(holder.binding, items.get(position), position);
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ViewBinding binding;

        Holder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
