package results;

/** Stand-in for a library's queued result that no registry here serves. */
public final class ResultItem {
}
