/*
 * Holds three unrelated callbacks behind one Function1, chosen by kind. Kind 0 renders the
 * favorites word list on FavFragment, kind 1 forwards a selected word to an AnagramFragment, and
 * any other value appends a successful word load to the crossword view model. target must be the
 * fragment type that kind expects, or the cast in invoke throws ClassCastException. FavFragment
 * wraps kind 0 in ObserverAdapter, so each list posted to the view model's word names arrives here
 * on the main thread.
 */
package app.fav;

import android.content.Context;

import app.anagram.AnagramFragment;
import base.BaseFragment;
import crossword.CrosswordFragment;
import crossword.CrosswordViewModel;
import app.dictionary.WordsLoadResult;
import app.review.ReviewFlowListener;

import com.fennevo.findword.databinding.FragmentFavBinding;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FavCallback implements Function1 {
    /**
     * Selects the branch in invoke and so also fixes which fragment class target is cast to.
     */
    public final int kind;
    public final BaseFragment target;

    public FavCallback(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object invoke(Object result) {
        int kind = this.kind;
        BaseFragment target = this.target;
        switch (kind) {
            case 0:
                {
                    FavFragment fragment = (FavFragment) target;
                    List list = (List) result;
                    // A null list is ignored entirely, so the loading indicator stays visible
                    // until a non-null list arrives.
                    if (list != null) {
                        ((FragmentFavBinding) fragment.binding).loadingIndicator.setVisibility(8);
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE. A non-empty list hides
                        // the empty text and shows the sort card, and an empty one does the
                        // reverse.
                        if (!((Collection) list).isEmpty()) {
                            ((FragmentFavBinding) fragment.binding).txtNoResult.setVisibility(8);
                            ((FragmentFavBinding) fragment.binding).cardSortMenu.setVisibility(0);
                            WordListAdapter adapter = fragment.wordListAdapter;
                            // The adapter keeps this very list object, not a copy, so later
                            // removals through adapter.words act on the same list that was
                            // delivered.
                            adapter.words = (ArrayList) list;
                            adapter.notifyDataSetChanged();
                            // Requests the in-app review flow.
                            Context context = fragment.requireContext();
                            // This branch runs on every non-empty delivery, re-sorts included, so
                            // the review flow is requested again each time.
                            Context applicationContext = context.getApplicationContext();
                            // Prefers the application context for the review manager and falls
                            // back to the fragment's context only when it is null.
                            Context reviewContext = applicationContext != null ? applicationContext : context;
                            ReviewManager reviewManager = ReviewManagerFactory.create(reviewContext);
                            // Without the Play Store the task fails at once; the listener handles
                            // both outcomes.
                            Task<ReviewInfo> task = reviewManager.requestReviewFlow();
                            // The same listener is attached whichever way the task completes.
                            task.addOnCompleteListener(new ReviewFlowListener(fragment, reviewManager));
                        } else {
                            ((FragmentFavBinding) fragment.binding).txtNoResult.setVisibility(0);
                            ((FragmentFavBinding) fragment.binding).cardSortMenu.setVisibility(8);
                            // The empty list is still handed to the adapter so that rows from an
                            // earlier, non-empty list are cleared.
                            fragment.wordListAdapter.words = (ArrayList) list;
                            fragment.wordListAdapter.notifyDataSetChanged();
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Only forwards the word; the value must be a String or the cast throws.
                    BaseFragment fragment = (AnagramFragment) target;
                    String word = (String) result;
                    fragment.onWordSelected(word);
                    return Unit.INSTANCE;
                }
            default:
                {
                    CrosswordFragment fragment = (CrosswordFragment) target;
                    WordsLoadResult loadResult = (WordsLoadResult) result;
                    // A failed load is dropped with no effect. A successful one is appended with
                    // addAll, so repeated loads add to the words already held rather than
                    // replacing them.
                    if (loadResult.success) {
                        CrosswordViewModel viewModel = fragment.getCrosswordViewModel();
                        List<String> data = loadResult.data;
                        viewModel.words.addAll((Collection) data);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
