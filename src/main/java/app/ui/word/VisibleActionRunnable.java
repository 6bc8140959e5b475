package app.ui.word;

/**
 * Sets up the result pager from a Runnable.
 */
public final class VisibleActionRunnable implements Runnable {
    public final WebResultFragment fragment;

    public VisibleActionRunnable(WebResultFragment webResultFragment) {
        this.fragment = webResultFragment;
    }

    @Override
    public final void run() {
        WebResultFragment webResultFragment = this.fragment;
        // v() is checked when run executes, so setupUrlPager is skipped if it no longer holds.
        if (webResultFragment.v()) {
            webResultFragment.setupUrlPager();
        }
    }
}
