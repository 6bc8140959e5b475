/*
 * Searches the view model's word list for random words and posts the outcome to its state. Words
 * are first filtered by a length code, then by the required fragments. If no fragments were given,
 * words ending in "s" or "ed" are capped. The remaining words are shuffled, cut to resultCount and
 * sorted A to Z, and the result is posted as Data or NotFound.
 */
package app.random

import app.state.CrosswordUiState
import common.SortOption
import app.util.SortingUtils
import java.util.Locale
import kotlin.math.min

suspend fun findRandomWords(viewModel: RandomViewModel,
                            mustContain: ArrayList<String>,
                            wordLength: Int,
                            resultCount: Int) {

    // The state is reset before filtering begins, so an earlier Data result is replaced while the
    // search runs.
    viewModel.mutableState.value = CrosswordUiState.ListEmpty

    val wordList = viewModel.wordList

    val lengthMatches = ArrayList<String>()
    val matches = ArrayList<String>()

    // 18 stands for "longer than 20 letters", any other value for an exact length of value + 3
    wordList.onEach { word ->
        if (wordLength == 18) {
            if (word.length > 20) {
                lengthMatches.add(word)
            }
        } else {
            // For example, a wordLength of 4 keeps only seven-letter words.
            if (word.length == wordLength + 3) {
                lengthMatches.add(word)
            }
        }
    }

    var found: Boolean
    var index: Int

    // A word is kept only if every required fragment occurs in it, each fragment using up its own letters
    lengthMatches.onEach { word ->
        found = true
        var remaining = word.lowercase(Locale.ROOT)
        for (contain in mustContain) {
            index = remaining.indexOf(contain.lowercase(Locale.ROOT))
            if (index == -1) {
                found = false
                break
            }

            val builder = StringBuilder(remaining)
            // Removing the matched span stops one occurrence from satisfying two fragments:
            // "banana" with ["an", "an"] leaves "bana", then "ba", and passes, while "band" fails
            // on the second "an".
            builder.delete(index, contain.length + index)
            remaining = builder.toString()
        }
        if (found) {
            matches.add(word)
        }
    }

    if (mustContain.isEmpty()) {

        // Words ending in "s" or "ed" are limited to a twentieth of the matches
        val maxOutOfCategory = matches.size / 20

            val inflected =
                matches.filter { it.endsWith("s", ignoreCase = true) || it.endsWith("ed", ignoreCase = true) }
            matches.removeAll(inflected)
            if (inflected.isNotEmpty()) {
                val inflectedShuffled = ArrayList<String>(inflected).apply { shuffle() }
                val inflectedKept = inflectedShuffled.subList(0, min(maxOutOfCategory, inflectedShuffled.size))
                matches.addAll(inflectedKept)
            }


    }

    val shuffled = ArrayList<String>(matches).apply { shuffle() }
    // Clamping keeps subList in range, so a resultCount above the match count returns every match.
    val count = min(resultCount, matches.size)

    val picked = shuffled.subList(0, count)

    val finalList = SortingUtils.sortWords(picked, SortOption.A_TO_Z)

    // This list is empty when nothing matched or when resultCount is zero.
    if (finalList.isEmpty()) {
        viewModel.mutableState.value = CrosswordUiState.NotFound
    } else {
        viewModel.mutableState.value = CrosswordUiState.Data(finalList)
    }
}
