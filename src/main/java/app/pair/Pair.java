/*
 * Declares two type parameters but holds no fields, so toString always renders two null values
 * inside the braces.
 */
package app.pair;

public final class Pair<F, S> {
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Pair) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        return "Pair{" + ((Object) null) + " " + ((Object) null) + "}";
    }
}
