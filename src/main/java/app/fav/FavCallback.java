package app.fav;

import android.content.Context;
import android.util.Log;

import app.anagram.AnagramFragment;
import app.base.BaseFragment;
import crossword.CrosswordFragment;
import crossword.CrosswordViewModel;
import app.dictionary.WordsLoadResult;
import app.review.ReviewFlowListener;

import com.fennevo.findword.databinding.FragmentFavBinding;
import com.google.android.gms.common.api.Status;

import f5.c0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * One callback for three targets, chosen by kind. 0 takes the favorites list for FavFragment and 1
 * a selected word for AnagramFragment. Any other value takes a words load result for
 * CrosswordFragment. The target must match the kind, or the cast throws.
 */
public final class FavCallback implements t9.l_2 {
    public final int kind;
    public final BaseFragment target;

    public FavCallback(BaseFragment fragment, int kind) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final Object k(Object result) {
        int kind = this.kind;
        BaseFragment target = this.target;
        switch (kind) {
            case 0:
                {
                    FavFragment fragment = (FavFragment) target;
                    List list = (List) result;
                    // A null list leaves the progress indicator as it is. A non-empty list shows
                    // the sort menu and the items; an empty one shows the empty view.
                    if (list != null) {
                        ((FragmentFavBinding) fragment.binding).progress.setVisibility(8);
                        if (!((Collection) list).isEmpty()) {
                            ((FragmentFavBinding) fragment.binding).cardSortMenu.setVisibility(0);
                            WordListAdapter adapter = fragment.wordListAdapter;
                            // The adapter keeps this list itself, and it must be an ArrayList or
                            // the cast throws.
                            adapter.items = (ArrayList) list;
                            adapter.i();
                            // Requests the in-app review flow.
                            Context context = fragment.O();
                            Context applicationContext = context.getApplicationContext();
                            // Falls back to the fragment context when no application context is
                            // available.
                            Context reviewContext = applicationContext != null ? applicationContext : context;
                            l6.i_2 reviewService = new l6.i_2(reviewContext);
                            l6.f_2 reviewManager = new l6.f_2(reviewService);
                            l6.i_2 service = reviewManager.a;
                            String name = service.b;
                            m6.g_2 logger = l6.i_2.c;
                            logger.a("requestInAppReview (%s)", name);
                            m6.q_2 connection = service.a;
                            c0_2 task;
                            // With no connection, the task fails at once with status code -1
                            // instead of posting a request.
                            if (connection == null) {
                                Object[] args = new Object[0];
                                if (Log.isLoggable("PlayCore", 6)) {
                                    Log.e("PlayCore",
                                            m6.g_2.c(logger.a,
                                            "Play Store app is either not installed or not the official version", args));
                                }
                                Locale locale = Locale.getDefault();
                                Integer code = -1;
                                HashMap messages = n6.a_2.a;
                                Integer key = -1;
                                // Detail text comes from n6.a_2.a for code -1. If that key is
                                // absent, the detail is empty.
                                String message = String.format(locale, "Review Error(%d): %s", code,
                                        !messages.containsKey(key) ? ""
                                        : (String) messages.get(key)
                                        + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#"
                                        + (String) n6.a_2.b.get(key) + ")");
                                Status status = new Status(-1, message, null, null);
                                task = f5.m_2.d(new l6.a_2(status));
                            } else {
                                f5.k_2 taskSource = new f5.k_2<>();
                                l6.g_2 request = new l6.g_2(service, taskSource, taskSource);
                                m6.k_2 runnable = new m6.k_2(connection, taskSource, taskSource, request);
                                // The request runs on the connection's handler, so the task
                                // completes later.
                                connection.a().post(runnable);
                                task = taskSource.a;
                            }
                            // The same listener is attached whichever branch built the task.
                            task.b(new ReviewFlowListener(fragment, reviewManager));
                        } else {
                            ((FragmentFavBinding) fragment.binding).emptyView.setVisibility(0);
                        }
                    }
                    return f9.o_2.a;
                }
            case 1:
                {
                    BaseFragment fragment = (AnagramFragment) target;
                    String word = (String) result;
                    fragment.onWordSelected(word);
                    return f9.o_2.a;
                }
            default:
                {
                    CrosswordFragment fragment = (CrosswordFragment) target;
                    WordsLoadResult loadResult = (WordsLoadResult) result;
                    // A failed load adds nothing. Successful data is appended to the existing
                    // words, not swapped in for them.
                    if (loadResult.success) {
                        CrosswordViewModel viewModel = fragment.getViewModel();
                        List<String> data = loadResult.data;
                        viewModel.words.addAll((Collection) data);
                    }
                    return f9.o_2.a;
                }
        }
    }
}
