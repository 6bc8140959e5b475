package app.finder;

/** Implemented by the fragment component that Hilt hands FindFragment. */
public interface FindFragmentInjector {
}
