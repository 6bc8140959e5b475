package app.ui2;

/** Implemented by the fragment component that Hilt hands FilterBottomSheet. */
public interface HiltEntryPoint {
}
