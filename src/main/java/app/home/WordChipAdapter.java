/*
 * Shows each string in words as a chip in a RecyclerView and reports the tapped word to
 * selectionCallback through WordClickListener, which each view holder installs once when it is
 * created.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.UiEventHandler;

import com.fennevo.findword.R;
import com.fennevo.findword.databinding.ItemWordFlexBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class WordChipAdapter extends RecyclerView.Adapter {
    public final UiEventHandler selectionCallback;
    /**
     * Filled by callers; after changing it they must notify the adapter, because nothing here
     * does.
     */
    public final ArrayList words = new ArrayList();

    public WordChipAdapter(UiEventHandler selectionCallback) {
        this.selectionCallback = selectionCallback;
    }

    @Override
    public final int getItemCount() {
        return this.words.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((WordChipViewHolder) viewHolder).binding.txtWord.setText((CharSequence) this.words.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Attach is false because RecyclerView adds the item view itself.
        ItemWordFlexBinding itemBinding = ItemWordFlexBinding.bind(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_word_flex, viewGroup, false));
        Intrinsics.checkNotNullExpressionValue(itemBinding, "bind(...)");
        return new WordChipViewHolder(itemBinding);
    }

    public final class WordChipViewHolder extends RecyclerView.ViewHolder {
        public final ItemWordFlexBinding binding;

        public WordChipViewHolder(ItemWordFlexBinding itemWordFlexBinding) {
            super(itemWordFlexBinding.getRoot());
            this.binding = itemWordFlexBinding;
            // One listener per holder; it looks up the position at click time, so a recycled
            // holder reports the word it currently shows.
            itemWordFlexBinding.cardWord.setOnClickListener(new WordClickListener(this, WordChipAdapter.this));
        }
    }
}
