package hooks;

/** Stand-in for a library's report hook that no registry here serves. */
public interface ReportHook {
}
