package app.fav

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickLambda
import app.ui.RemoveLambda
import com.fennevo.findword.databinding.ItemWordListBinding

/** The favourite words, one row each; a tap opens the word, [onRemove] takes a word off the list. */
class WordListAdapter(val onClick: ClickLambda, val onRemove: RemoveLambda) :
    RecyclerView.Adapter<WordListAdapter.WordViewHolder>() {

    @JvmField
    var words: ArrayList<String> = ArrayList()

    override fun getItemCount(): Int = words.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WordViewHolder =
        WordViewHolder(ItemWordListBinding.inflate(LayoutInflater.from(parent.context)))

    override fun onBindViewHolder(holder: WordViewHolder, position: Int) {
        holder.binding.txtWord.text = words[position]
    }

    inner class WordViewHolder(val binding: ItemWordListBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener { onClick.invoke(words[bindingAdapterPosition]) }
        }
    }
}
