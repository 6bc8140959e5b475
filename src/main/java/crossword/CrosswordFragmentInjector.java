package crossword;

/** Implemented by the fragment component that Hilt hands CrosswordFragment. */
public interface CrosswordFragmentInjector {
}
