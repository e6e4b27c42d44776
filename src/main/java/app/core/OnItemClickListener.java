package app.core;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface OnItemClickListener {
    /**
     * This is the abstract method of item click event in RecyclerView.
     *
     * @param adapter  adapter of the recyclerView.
     * @param view     ItemView of the recyclerView.
     * @param position position id of the view in the list.
     */
    void onItemClick(RecyclerView.Adapter<?> adapter, View view, int position);
}
