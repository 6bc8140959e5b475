package app.anagram;

/** Implemented by the fragment component that Hilt hands AnagramFragment. */
public interface HiltEntryPoint {
}
