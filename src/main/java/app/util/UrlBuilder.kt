package app.util

object UrlBuilder {
    /**
     * The base URL and the word; the system property dictionary.api.base, where set, stands in for
     * the base (runs and tests point it at the loopback stand-in).
     */
    @JvmStatic
    fun build(base: String, word: String): String = System.getProperty("dictionary.api.base", base) + word
}
