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
        // Checked when run executes, so setupUrlPager is skipped once the fragment has gone.
        if (webResultFragment.isAdded()) {
            webResultFragment.setupUrlPager();
        }
    }
}
