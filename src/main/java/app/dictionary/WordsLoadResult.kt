package app.dictionary

/** The shared word list once loaded from the assets. */
data class WordsLoadResult(@JvmField val success: Boolean, @JvmField val data: List<String>)
