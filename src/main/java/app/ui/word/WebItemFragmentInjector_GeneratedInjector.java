package app.ui.word;

/** Implemented by the fragment component that Hilt hands WebItemFragment. */
public interface WebItemFragmentInjector_GeneratedInjector {
}
