/*
 * Filters candidate words against a FilterState in three checks per word: letters fixed at 1-based
 * positions, substrings that must appear and substrings that must not. All comparisons use
 * lowercase text under Locale.ROOT, while kept words retain their original case and order.
 * FilterParams bundles the input list with the filter and compares by value.
 */
package app.dictionary;

import kotlin.jvm.internal.Intrinsics;
import app.ui2.FilterState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class WordFilter {

    public static List filterWords(FilterParams params) {
        FilterState filter = params.filterState;
        List<String> resultList = params.resultList;
        
        // An EMPTY filter returns the input list itself, not a copy, so changes to the result also
        // reach the input.
        if (Intrinsics.areEqual(filter, FilterState.EMPTY)) return resultList;
        
        List<String> filteredList = new ArrayList();
        
        for (String word : resultList) {
            String lowercaseWord = word.toLowerCase(Locale.ROOT);
            boolean passes = true;
            
            for (Integer position : filter.characterMap.keySet()) {
                // A word shorter than a fixed position, or with a null letter at that position,
                // fails; e.g. {1: "C"} keeps "Cat" and drops "act".
                if (position > lowercaseWord.length() || !Intrinsics.areEqual(String.valueOf(lowercaseWord.charAt(position - 1)), 
                            (filter.characterMap.get(position) != null) ? filter.characterMap.get(position).toLowerCase(Locale.ROOT) : null)) {
                    passes = false;
                }
            }
            
            // Each required piece is removed once found, so repeated pieces need repeated occurrences.
            for (String mustContain : filter.mustContain) {
                String lowercaseMustContain = mustContain.toLowerCase(Locale.ROOT);
                // E.g. required ["a", "a"] keeps "banana", leaving "bnna", but drops "cat".
                int matchIndex = lowercaseWord.indexOf(lowercaseMustContain);
                
                if (matchIndex == -1) {
                    passes = false;
                    break;
                }
                
                StringBuilder remaining = new StringBuilder(lowercaseWord);
                
                remaining.delete(matchIndex, matchIndex + mustContain.length());
                lowercaseWord = remaining.toString();
            }
            
            // Forbidden pieces are searched in the word after its required pieces are removed:
            // with both lists ["s"], "cats" passes because "cat" remains, while "class" fails.
            Iterator filterIterator = filter.notContain.iterator();
            
            while (filterIterator.hasNext()) {
                String lowercaseNotContain = ((String) filterIterator.next()).toLowerCase(Locale.ROOT);
                
                if (lowercaseWord.indexOf(lowercaseNotContain) == -1) {
                    continue;
                }
                
                passes = false;
                
                break;
            }
            
            // The original word is added, not the lowercased copy with its pieces removed.
            if (passes) filteredList.add(word);
        }
        
        return filteredList;
    }

    public static final class FilterParams {
        public final List<String> resultList;
        public final FilterState filterState;
        
        /**
         * Takes an ArrayList but stores it as a List; both arguments must be non-null or the
         * constructor throws.
         */
        public FilterParams(ArrayList<String> resultList, FilterState filterState) {
            Intrinsics.checkNotNullParameter(resultList, "resultList");
            Intrinsics.checkNotNullParameter(filterState, "filterState");
            
            this.resultList = resultList;
            this.filterState = filterState;
        }
        
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            } else if (!(obj instanceof FilterParams)) {
                return false;
            } else {
                FilterParams params = (FilterParams) obj;
                if (!Intrinsics.areEqual(resultList, params.resultList)) {
                    return false;
                } else if (!Intrinsics.areEqual(filterState, params.filterState)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
        
        @Override
        public final int hashCode() {
            // Combines the same two fields that equals compares, as 31 times the list hash plus
            // the filter hash.
            return filterState.hashCode() + resultList.hashCode() * 31;
        }
        
        @Override
        public final String toString() {
            return "Params(resultList=" + resultList + ", filterState=" + filterState + ")";
        }
    }
}
