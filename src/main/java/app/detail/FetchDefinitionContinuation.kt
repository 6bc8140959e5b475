package app.detail

import app.dictionary.WordLookup

/**
 * isDarkMode passes through to the lookup, and the result replaces mutableState.
 */
suspend fun fetchDefinition(
    viewModel: WordDetailViewModel,
    word: String,
    isDarkMode: Boolean,
) {
    viewModel.mutableState.value = viewModel.wordLookup.lookup(
        WordLookup.Param(word, isDarkMode)
    )
}
