/*
 * Holds one filter as three collections: a position-to-letter map plus must-contain and
 * must-not-contain lists, with value equality over all three.
 */
package app.ui2;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
public final class FilterState {

    /**
     * Shared starting value whose collections are mutable, so callers copy them before editing, as
     * FilterBottomSheet does.
     */
    public static final FilterState EMPTY;
    public final ArrayList<String> mustContain;
    public final ArrayList<String> notContain;
    public final LinkedHashMap<Integer, String> characterMap;

    static {
        LinkedHashMap characterMap = new LinkedHashMap();
        ArrayList mustContain = new ArrayList();
        EMPTY = new FilterState(characterMap, mustContain, new ArrayList());
    }

    public FilterState(LinkedHashMap<Integer, String> characterMap, ArrayList<String> mustContain, ArrayList<String> notContain) {
        this.characterMap = characterMap;
        this.mustContain = mustContain;
        this.notContain = notContain;
    }

    public final boolean isEmpty() {
        // True only when all three collections are empty; a single entry in any of them makes the
        // filter non-empty.
        return this.characterMap.isEmpty() && this.mustContain.isEmpty() && this.notContain.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterState)) {
            return false;
        }
        FilterState other = (FilterState) obj;
        // areEqual is null-safe, then defers to the collections' own equals. The lists compare in
        // order, while the map compares entries regardless of insertion order.
        if (!Intrinsics.areEqual(this.characterMap, other.characterMap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mustContain, other.mustContain)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notContain, other.notContain)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the three hashes with a 31 multiplier: 31 * (31 * map + must) + not. For
        // example, hashes 1, 2 and 3 give 31 * 33 + 3 = 1026.
        int hash = characterMap.hashCode();
        int hash1 = (mustContain.hashCode() + (hash * 31));
        return (notContain.hashCode() + (hash1 * 31));
    }

    @Override
    public final String toString() {
        return "FilterState(characterMap=" + this.characterMap + ", mustContain=" + this.mustContain + ", notContain=" + this.notContain + ")";
    }
}
