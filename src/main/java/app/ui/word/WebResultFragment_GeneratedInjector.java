package app.ui.word;

/** Implemented by the fragment component that Hilt hands WebResultFragment. */
public interface WebResultFragment_GeneratedInjector {
}
