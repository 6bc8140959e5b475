/*
 * Stores whether word is a repository favorite in mutableFavorite.
 */
package app.detail

suspend fun checkForFavorite(
    viewModel: WordDetailViewModel,
    word: String,
) {
    viewModel.mutableFavorite.value = viewModel.localRepository.isFavorite(word)
}
