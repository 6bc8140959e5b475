package app.util

object UrlBuilder {
    @JvmStatic
    fun build(base: String, word: String): String = base + word
}
