package app.home;

/** Implemented by the fragment component that Hilt hands HomeFragment. */
public interface HomeFragment_GeneratedInjector {
}
