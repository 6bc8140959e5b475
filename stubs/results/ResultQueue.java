package results;

import java.util.ArrayList;

/** Stand-in for a library's result queue that no registry here serves: results kept under one lock. */
public final class ResultQueue {
    public final Object lock = new Object();
    public final ArrayList<ResultItem> queue = new ArrayList<>();
}
