package app.dictionary

/** Word Finder's rule: a word matches when it can be spelled from the letters, each used at most once. */
object WordMatcher {
    @JvmStatic
    fun matches(input: String, word: String): Boolean = ColorHelper.containsLetters(input, word)
}
