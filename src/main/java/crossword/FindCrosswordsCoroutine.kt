/*
 * Searches the view model's word list with the screen state's query, either as a crossword pattern
 * or as a scrabble letter set, then removes duplicate hits and sorts them. Non-empty results are
 * appended to the view model's filtered words, its stored maximum length is recomputed from that
 * whole list, and the results are posted grouped by first letter. An empty result posts Idle and
 * leaves that shared state untouched. Both branches end with the same steps, and all inputs are
 * read from the view model when the call starts.
 */
package crossword

import app.util.SortingUtils
import app.state.CrosswordUiState
import java.util.Locale
import java.util.regex.Pattern

// coroutine class to encapsulate crossword & scrabble search
class FindCrosswordsCoroutine(private val viewModel: CrosswordViewModel) {
    suspend fun findCrosswords() {
    
        val filteredWords  = viewModel.filteredWords
        val resultLiveData = viewModel.resultLiveData
        val screenState    = viewModel.screenState
        
        val searchQuery    = screenState.query
        val words          = viewModel.words
        // The screen state stores the sort as an index into the view model's sortTypes list.
        val sortType       = viewModel.sortTypes[screenState.sortType]
        val searchType     = screenState.searchType
        val missingLetters = screenState.missingLettersCount
        
        // Search type 0 selects the crossword pattern search, and every other value falls through
        // to the scrabble search.
        when (searchType) {
        
            0 -> {
            
                // Regex-powered crossword search: a digit n stands for n letters, '*' for any run
                val regex = StringBuilder()
                // The query is lowercased first so its letters match the lowercased words; "c3t"
                // becomes "c[a-zA-Z]{3}t". Any other character is matched literally.
                for (c in searchQuery.lowercase(Locale.ENGLISH)) {
                    if (Character.isLetter(c)) {
                        regex.append(c)
                    } else if (Character.isDigit(c)) {
                        regex.append("[a-zA-Z]{$c}")
                    } else if (c == '*') {
                        regex.append(".*")
                    } else {
                        regex.append(Pattern.quote(c.toString()))
                    }
                }
                
                // expected word length, -1 when '*' allows any length
                var length = 0
                // Counts over the query as typed. Letters and '.' add one each and a digit adds
                // its value, so "c3t" gives 5. Other characters add nothing.
                for (c in searchQuery) {
                    if (Character.isLetter(c) || c == '.') {
                        length++
                    } else if (Character.isDigit(c)) {
                        length += Character.getNumericValue(c)
                    } else if (c == '*') {
                        length = -1
                        break
                    }
                }
                
                // One matcher is compiled once and reset for each word. matches() requires the
                // whole lowercased word to fit the pattern, not just part of it.
                val matcher = Pattern.compile(regex.toString()).matcher("")
                val ret = ArrayList<String>()
                for (word in words) {
                    // Words whose length cannot fit are skipped before the regex runs.
                    if (length != -1 && word.length != length) {
                        continue
                    }
                    matcher.reset(word.lowercase(Locale.ROOT))
                    if (matcher.matches()) {
                        ret.add(word)
                    }
                }
                
                // drop duplicates and sort
                val resultWords = SortingUtils.sortWords(
                    words = ret.toSet().toList(),
                    sortType = sortType
                )
                
                if (resultWords.isEmpty()) {
                    resultLiveData.postValue(CrosswordUiState.Idle)
                } else {
                
                    // Update search words
                    filteredWords.addAll(resultWords)
                
                    // remember the longest word length
                    val maxLength = filteredWords.maxOfOrNull { it.length } ?: 0
                    viewModel.maxLength = maxLength
                    
                    // Group words and update UI
                    val letterGroups = CrosswordViewModel.groupWordsByFirstLetter(viewModel, resultWords)
                    resultLiveData.postValue(CrosswordUiState.Data(letterGroups))
                }
            }
            
            else -> {
                // Scrabble search: words of query length plus missing letters that contain every query letter
                val length = searchQuery.length + missingLetters
                val ret = ArrayList<String>()
                for (word in words) {
                    if (word.length != length) {
                        continue
                    }
                    // Each matched query letter is removed from this copy of the word, so a
                    // repeated query letter needs as many copies in the word. For example, "ee"
                    // fails on "bed" but passes on "bee".
                    val remaining = StringBuilder(word.lowercase(Locale.ROOT))
                    var matched = true
                    for (c in searchQuery.lowercase(Locale.ENGLISH)) {
                        val index = remaining.indexOf(c)
                        if (index == -1) {
                            matched = false
                            break
                        }
                        remaining.deleteCharAt(index)
                    }
                    if (matched) {
                        ret.add(word)
                    }
                }
                
                // drop duplicates and sort
                val resultWords = SortingUtils.sortWords(
                    words = ret.toSet().toList(),
                    sortType = sortType
                )
                
                
                // An empty result posts Idle without changing filteredWords or maxLength.
                if (resultWords.isEmpty()) {
                    resultLiveData.postValue(CrosswordUiState.Idle)
                } else {
                
                    // Update search words
                    filteredWords.addAll(resultWords)
                    
                    // remember the longest word length
                    val maxLength = filteredWords.maxOfOrNull { it.length } ?: 0
                    // As in the crossword branch, maxLength comes from all accumulated filtered
                    // words, not only this search's results.
                    viewModel.maxLength = maxLength
                    
                    // Group words and update UI
                    val letterGroups = CrosswordViewModel.groupWordsByFirstLetter(viewModel, resultWords)
                    resultLiveData.postValue(CrosswordUiState.Data(letterGroups))
                }
            }
        }
    }
}
