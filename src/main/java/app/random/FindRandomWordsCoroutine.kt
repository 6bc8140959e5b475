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

    // Shows ListEmpty while searching; setting a LiveData value needs the main thread, so callers
    // must run this there.
    viewModel.mutableState.value = CrosswordUiState.ListEmpty

    val wordList = viewModel.wordList

    val booklist = ArrayList<String>()
    val newwordlist = ArrayList<String>()

    // 18 stands for "longer than 20 letters", any other value for an exact length of value + 3
    wordList.onEach { word ->
        if (wordLength == 18) {
            if (word.length > 20) {
                booklist.add(word)
            }
        } else {
            if (word.length == wordLength + 3) {
                booklist.add(word)
            }
        }
    }

    var found: Boolean
    var f: Int

    // A word is kept only if every required fragment occurs in it, each fragment using up its own letters
    booklist.onEach { word ->
        found = true
        var newword = word.lowercase(Locale.ROOT)
        for (contain in mustContain) {
            f = newword.indexOf(contain.lowercase(Locale.ROOT))
            if (f == -1) {
                found = false
                break
            }

            val sb = StringBuilder(newword)
            // Cutting out the match means repeated or overlapping fragments need separate
            // occurrences: "ana" twice fails on "banana", which leaves "bna".
            sb.delete(f, contain.length + f)
            newword = sb.toString()
        }
        if (found) {
            newwordlist.add(word)
        }
    }

    if (mustContain.isEmpty()) {

        // Words ending in "s" or "ed" are limited to a twentieth of the matches
        val maxOutOfCategory = newwordlist.size / 20

            val outputX =
                newwordlist.filter { it.endsWith("s", ignoreCase = true) || it.endsWith("ed", ignoreCase = true) }
            newwordlist.removeAll(outputX)
            if (outputX.isNotEmpty()) {
                val xListShuffled = ArrayList<String>(outputX).apply { shuffle() }
                val xListLimited = xListShuffled.subList(0, min(maxOutOfCategory, xListShuffled.size))
                newwordlist.addAll(xListLimited)
            }


    }

    val newwordlistShuffled = ArrayList<String>(newwordlist).apply { shuffle() }
    // Clamping keeps subList in range; a count of 0 ends as NotFound.
    val newResultCount = min(resultCount, newwordlist.size)

    val finalXList = newwordlistShuffled.subList(0, newResultCount)

    // Sampling happens first, so the random picks are shown alphabetically.
    val finalList = SortingUtils.sortWords(finalXList, SortOption.A_TO_Z)

    if (finalList.isEmpty()) {
        viewModel.mutableState.value = CrosswordUiState.NotFound
    } else {
        viewModel.mutableState.value = CrosswordUiState.Data(finalList)
    }
}
