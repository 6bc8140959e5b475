/*
 * Five stateless objects that fit a list of any element type through Nothing, and Data, which
 * carries the results.
 */
package app.state

/** The state of a result-list screen. */
sealed class CrosswordUiState<out T> {
    object Initial : CrosswordUiState<Nothing>()
    object Loading : CrosswordUiState<Nothing>()
    object Idle : CrosswordUiState<Nothing>()
    object ListEmpty : CrosswordUiState<Nothing>()
    object NotFound : CrosswordUiState<Nothing>()
    data class Data<T>(val data: T) : CrosswordUiState<T>()
}
