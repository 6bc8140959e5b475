package app.detail

import app.dictionary.WordLookup

/**
 * forceRefresh passes through to the lookup, and the result replaces mutableState.
 */
suspend fun fetchDefinition(
    viewModel: WordDetailViewModel,
    word: String,
    forceRefresh: Boolean,
) {
    viewModel.mutableState.value = viewModel.repository.lookup(
        WordLookup.Param(word, forceRefresh)
    )
}
