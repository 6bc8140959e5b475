package app.crypto

/** The word-list zips are plain zips: their password is empty, which zip4j ignores for entries that aren't encrypted. */
object LocalSettings {
    @JvmStatic
    fun getPassword(): String = ""
}
