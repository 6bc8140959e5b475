/*
 * Handles the outcome of a Play in-app review request made from the favourites screen. The review
 * is shown only when the request succeeded and the fragment still has an activity.
 */
package app.review;

import android.util.Log;

import app.fav.FavFragment;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/** Starts the review flow once Play hands over the review; without it the request is only logged. */
public final class ReviewFlowListener implements OnCompleteListener<ReviewInfo> {
    public final FavFragment fragment;
    public final ReviewManager reviewManager;

    public ReviewFlowListener(FavFragment fragment, ReviewManager reviewManager) {
        this.fragment = fragment;
        this.reviewManager = reviewManager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // The activity check comes first, so requireActivity, which throws on a detached fragment,
        // is reached only while an activity exists. A detached fragment falls through to the
        // warning.
        if (task.isSuccessful() && fragment.getActivity() != null) {
            reviewManager.launchReviewFlow(fragment.requireActivity(), task.getResult());
        } else {
            Log.w("ReviewFlowListener", "In-app review unavailable", task.getException());
        }
    }
}
