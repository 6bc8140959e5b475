/*
 * Holds the crossword query, sort type, search type and missing-letter count, with equality and
 * hashing over all four. The constructor takes sortType before searchType, unlike the field order,
 * so callers must follow the parameter order. sortType is mutable, so changing it changes
 * hashCode; mutate an instance only while it is not a hash key. EMPTY is one shared instance.
 */
package crossword;

import kotlin.jvm.internal.Intrinsics;
public final class CrosswordScreenState {

    public static final CrosswordScreenState EMPTY = new CrosswordScreenState("", 0, 0, 0);
    public final String query;
    public final int missingLettersCount;
    public int sortType;
    public final int searchType;

    public CrosswordScreenState(String query, int sortType, int searchType, int missingLettersCount) {
        this.query = query;
        this.sortType = sortType;
        this.searchType = searchType;
        this.missingLettersCount = missingLettersCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CrosswordScreenState)) return false;

        CrosswordScreenState other = (CrosswordScreenState) obj;

        if (!Intrinsics.areEqual(this.query, other.query)) return false;

        if (this.sortType != other.sortType) return false;

        if (this.searchType != other.searchType) return false;

        return this.missingLettersCount == other.missingLettersCount;
    }

    @Override
    public final int hashCode() {
        // query must be non-null here, though equals tolerates null. Example: ("A", 1, 0, 2) gives
        // 65*31+1 = 2016, then 2016*31+0 = 62496, then 62496*31+2 = 1937378.
        int hash = (this.query.hashCode() * 31) + this.sortType;
        return (((hash * 31) + this.searchType) * 31) + this.missingLettersCount;
    }

    @Override
    public final String toString() {
        int i = this.sortType;
        int i2 = this.searchType;
        int i3 = this.missingLettersCount;
        StringBuilder sb = new StringBuilder();
        sb.append("CrosswordScreenState(query=");
        sb.append(this.query);
        sb.append(", sortType=");
        sb.append(i);
        sb.append(", searchType=");
        sb.append(i2);
        sb.append(", missingLettersCount=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
