/*
 * Click handler that puts a favorite word back. It marks the word as a favorite through the view
 * model, reinserts it into the fragment's adapter at its old position, shows the sort menu in
 * place of the no-result message and appends the entity to the view model's list.
 */
package app.fav

import android.view.View
import com.fennevo.findword.databinding.FragmentFavBinding
import app.data.entity.FavoriteEntity
class WordClickListener(val fragment: FavFragment,
                        val name: String,
                        val index: Int,
                        val favorite: FavoriteEntity?) : View.OnClickListener {

    override fun onClick(v : View) {
        val viewModel = fragment.viewModel
        viewModel.toggleFavorite(name, true)
        val adapter = fragment.wordListAdapter
        // An index of -1 skips the adapter insert, while the favorite is still saved and the views
        // still updated.
        if (index != -1) {
            adapter.words.add(index, name)
            adapter.notifyItemInserted(index)
        }

        val binding = fragment.binding as FragmentFavBinding
        binding.txtNoResult.visibility = View.GONE
        binding.cardSortMenu.visibility = View.VISIBLE

        if (favorite != null) {
            (viewModel.favoriteWords as ArrayList<FavoriteEntity>).add(favorite)
        }
    }
}
