/*
 * Click listener for one word row: it looks up the row's current adapter position and passes the
 * word there to the adapter's onItemClick callback.
 */
package app.finder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickAdapterListener implements View.OnClickListener {
    public final FindWordAdapter.WordViewHolder holder;
    public final FindWordAdapter owner;

    public ItemClickAdapterListener(FindWordAdapter.WordViewHolder wordViewHolder, FindWordAdapter findWordAdapter) {
        this.holder = wordViewHolder;
        this.owner = findWordAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adapterPosition = this.holder.getBindingAdapterPosition();
        // NO_POSITION means the holder is no longer bound to an adapter item, so the click is
        // ignored. Otherwise the position must be a valid index into words.
        if (adapterPosition != RecyclerView.NO_POSITION) {
            FindWordAdapter adapter = this.owner;
            adapter.onItemClick.invoke(adapter.words.get(adapterPosition));
        }
    }
}
