/*
 * RecyclerView adapter over the public words list, which callers fill. Each row is inflated from
 * item_word_list and shows one word, and a tap passes that word to onClick.
 */
package app.random

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fennevo.findword.R
import com.fennevo.findword.databinding.ItemWordListBinding

/** The random words, one row each; a tap hands the word to [onClick]. */
open class WordListAdapter(val onClick: (String) -> Any?) : RecyclerView.Adapter<WordListAdapter.WordViewHolder>() {
    @JvmField
    var words: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int = words.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder =
        WordViewHolder(ItemWordListBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_word_list, parent, false)))

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.binding.txtWord.text = words[position]
    }

    inner class WordViewHolder(val binding: ItemWordListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The holder is inner, so the listener reads the adapter's current words at tap time.
            // The NO_POSITION check ignores taps on a row whose position the adapter no longer
            // knows.
            binding.root.setOnClickListener { if (bindingAdapterPosition != RecyclerView.NO_POSITION) onClick(words[bindingAdapterPosition]) }
        }
    }
}
