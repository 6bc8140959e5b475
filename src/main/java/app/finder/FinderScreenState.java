/*
 * Value object holding the find screen's inputs: query text, search type, the two range bounds, a
 * filter string, and the section mode. Equality and hashing cover all six fields. sectionBy is the
 * only field that can change, and DEFAULT_STATE is a single shared instance, so writing its
 * sectionBy is seen through every reference to DEFAULT_STATE.
 */
package app.finder;

import kotlin.jvm.internal.Intrinsics;

public final class FinderScreenState {

    /**
     * Starting values: empty query and filter, search type "Any", both range bounds "2", and
     * section mode 0 (grouping by length in FinderViewModel).
     */
    public static final FinderScreenState DEFAULT_STATE = new FinderScreenState("", "Any", "2", "2", "", 0);

    public final String query;
    public final String searchType;
    public final String rangeStart;
    public final String rangeEnd;
    public final String filterString;
    /**
     * Not final. FinderViewModel and SectionSelectHandler overwrite it in place when the user's
     * grouping preference is loaded or changed.
     */
    public int sectionBy;

    public FinderScreenState(String query, String searchType, String rangeStart, String rangeEnd, String filterString, int sectionBy) {
        this.query = query;
        this.searchType = searchType;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
        this.filterString = filterString;
        this.sectionBy = sectionBy;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof FinderScreenState)) {
                return false;
            }
            FinderScreenState other = (FinderScreenState) obj;
            // Intrinsics.areEqual treats two nulls as equal, so equals tolerates null strings.
            if (!Intrinsics.areEqual(this.query, other.query)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.searchType, other.searchType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rangeStart, other.rangeStart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rangeEnd, other.rangeEnd)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.filterString, other.filterString)) {
                return false;
            }
            if (this.sectionBy != other.sectionBy) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Unlike equals, this calls hashCode on all five strings, so each must be non-null.
        // sectionBy is added last without a multiplier, so two states that differ only by
        // sectionBy 0 versus 1 hash exactly 1 apart.
        return ((((this.query.hashCode() * 31 + this.searchType.hashCode()) * 31 + this.rangeStart.hashCode()) * 31 + this.rangeEnd.hashCode()) * 31 + this.filterString.hashCode()) * 31 + this.sectionBy;
    }

    public final String toString() {
        int i2 = this.sectionBy;
        StringBuilder sb = new StringBuilder("FinderScreenState(query=");
        sb.append(this.query);
        sb.append(", searchType=");
        sb.append(this.searchType);
        sb.append(", rangeStart=");
        sb.append(this.rangeStart);
        sb.append(", rangeEnd=");
        sb.append(this.rangeEnd);
        sb.append(", filterString=");
        sb.append(this.filterString);
        sb.append(", sectionBy=");
        sb.append(i2);
        sb.append(")");
        return sb.toString();
    }
}
