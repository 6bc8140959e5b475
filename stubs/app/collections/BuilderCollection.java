package app.collections;

/** Stand-in for the list builder of the Kotlin standard library, whose state the library keeps private. */
public final class BuilderCollection {
    public static final BuilderCollection EMPTY = new BuilderCollection();

    public int size;
    public boolean isReadOnly;

    public void checkIsMutable() {
        if (isReadOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
