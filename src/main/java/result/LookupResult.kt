package result

/** The outcome of a definition lookup. */
sealed class LookupResult<out T> {
    data class Success<T>(val value: T) : LookupResult<T>()
    data class Failure(val message: String) : LookupResult<Nothing>()
    object Idle : LookupResult<Nothing>()
}
