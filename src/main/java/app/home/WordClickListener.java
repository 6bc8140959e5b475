/*
 * Click handler for a word chip that passes the word at the holder's current adapter position to
 * the adapter's selection callback.
 */
package app.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class WordClickListener implements View.OnClickListener {
    public final WordChipAdapter.WordChipViewHolder viewHolder;
    public final WordChipAdapter adapter;

    public WordClickListener(WordChipAdapter.WordChipViewHolder viewHolder, WordChipAdapter adapter) {
        this.viewHolder = viewHolder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = this.viewHolder.getBindingAdapterPosition();
        // NO_POSITION (-1) appears while the item is being removed or laid out; skipping it avoids
        // calling get(-1).
        if (position != RecyclerView.NO_POSITION) {
            this.adapter.selectionCallback.invoke(this.adapter.words.get(position));
        }
    }
}
