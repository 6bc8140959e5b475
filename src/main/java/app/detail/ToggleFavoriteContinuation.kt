/*
 * Flips word's favorite state: removes it if currentFavorite, otherwise adds it.
 */
package app.detail

suspend fun toggleFavorite(
    viewModel: WordDetailViewModel,
    word: String,
    currentFavorite: Boolean,
) {
    if (currentFavorite) viewModel.localRepository.removeFavorite(word)
    else viewModel.localRepository.addFavorite(word)
}
