package app.detail;

/** Implemented by the fragment component that Hilt hands WordDetailFragment. */
public interface WordDetailFragmentInjector {
}
