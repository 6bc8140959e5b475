package app.dictionary

/** The shared word list once loaded from the assets. */
data class WordsLoadResult(val success: Boolean, val data: List<String>)
