/*
 * Shows a flat list of strings in which entries starting with "~" are drawn as section headers and
 * all other entries as word cells. Header status comes only from that prefix. It drives the view
 * type, the sticky-header check and the full-span setting for staggered layouts. When a header is
 * pinned, the sticky-header layout calls back so the adapter can raise the header's elevation and
 * later drop it again. The list is replaced from outside through words, and clearWords empties it
 * in place.
 */
package app.finder

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.fennevo.findword.R
import com.fennevo.findword.databinding.ItemFindHeaderBinding
import com.fennevo.findword.databinding.ItemWordGridBinding
import com.fennevo.findword.presentation.custom.StickyHeaderAdapter

/**
 * The two constants only need to differ. onCreateViewHolder treats every type other than the
 * header type as a word cell.
 */
private const val VIEW_TYPE_HEADER = 9
private const val VIEW_TYPE_WORD = 0

class FindWordAdapter(@JvmField val onItemClick: (String) -> Any?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), StickyHeaderAdapter,
    StickyHeaderAdapter.ElevationListener {

    /**
     * clearWords casts this list to ArrayList, so whatever list is assigned here must be an
     * ArrayList for that call to succeed.
     */
    @JvmField
    var words: List<String> = ArrayList()
    override fun isStickyHeader(position: Int): Boolean {
        return getItemViewType(position) == VIEW_TYPE_HEADER
    }

    override fun onStickyHeaderShown(view: View?) {
        // An elevation of 10 casts a shadow over the cells that scroll under the pinned header.
        // The !! throws if the layout passes null.
        ViewCompat.setElevation(view!!, 10f)
    }

    override fun onStickyHeaderHidden(view: View?) {
        ViewCompat.setElevation(view!!, 0f)
    }

    override fun getItemCount(): Int = words.size

    // Entries starting with "~" are section headers
    override fun getItemViewType(position: Int): Int {
        return if (words[position].startsWith("~"))
            VIEW_TYPE_HEADER
        else
            VIEW_TYPE_WORD
    }



    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is WordViewHolder) {
            val word = words[position]
            holder.binding.txtGridItem.text = word

        } else if (holder is HeaderViewHolder) {
            // Drops the "~" prefix, so "~5" is shown as "5".
            val title = words[position].substring(1)
            holder.binding.txtSectionTitle.text = title
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == VIEW_TYPE_HEADER) {
            // The view is inflated with attach set to false because RecyclerView adds item views
            // itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_find_header, parent, false)
            return HeaderViewHolder(ItemFindHeaderBinding.bind(view))

        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_word_grid, parent, false)
            return WordViewHolder(ItemWordGridBinding.bind(view))
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val layoutParams = holder.itemView.layoutParams
        // Only staggered grid params have isFullSpan. Under a GridLayoutManager this branch is
        // skipped, and header width depends on the span size lookup instead.
        if (layoutParams is StaggeredGridLayoutManager.LayoutParams) {
            val position = holder.bindingAdapterPosition
            if (isStickyHeader(position)) layoutParams.isFullSpan = true
        }
    }

    inner class WordViewHolder(val binding: ItemWordGridBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once when the holder is created, so rebinding a holder does
            // not add more listeners.
            binding.txtGridItem.setOnClickListener(ItemClickAdapterListener(this, this@FindWordAdapter))

        }
    }

    inner class HeaderViewHolder(val binding: ItemFindHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun clearWords() {
        (words as ArrayList<String>).clear()
        /**
         * The whole list is invalidated at once, because the clear gives no item ranges to report.
         */
        notifyDataSetChanged()
    }
}
