/*
 * Holds the anagram screen's query text and three integer settings for sorting, search type and
 * sectioning, compared by value across all four fields. sortType and sectionBy can be reassigned
 * after construction, which changes what equals and hashCode return.
 */
package app.anagram;

import kotlin.jvm.internal.Intrinsics;
public final class AnagramScreenState {
    public final String query;
    public int sortType;
    public final int searchType;
    public int sectionBy;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnagramScreenState)) {
            return false;
        }
        AnagramScreenState that = (AnagramScreenState) obj;
        if (!Intrinsics.areEqual(query, that.query)) {
            return false;
        }
        if (sortType != that.sortType) {
            return false;
        }
        if (searchType != that.searchType) {
            return false;
        }
        return sectionBy == that.sectionBy;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31; for query "" (hash 0),
        // sortType 1, searchType 0 and sectionBy 2 it gives ((0*31+1)*31+0)*31+2 = 963.
        int result = query.hashCode();
        result = result * 31 + sortType;
        result = result * 31 + searchType;
        result = result * 31 + sectionBy;
        return result;
    }

    @Override
    public final String toString() {
        return "AnagramScreenState(query=" + query + ", sortType=" + sortType
                + ", searchType=" + searchType + ", sectionBy=" + sectionBy + ")";
    }

    public AnagramScreenState(String query, int sortType, int searchType, int sectionBy) {
        this.query = query;
        this.sortType = sortType;
        this.searchType = searchType;
        this.sectionBy = sectionBy;
    }

    public static final AnagramScreenState DEFAULT = new AnagramScreenState("", 0, 0, 0);
}
