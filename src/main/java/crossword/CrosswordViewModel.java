/*
 * Holds the crossword screen's view state: a result LiveData that starts at Initial, the current
 * CrosswordScreenState, word lists and a fixed A-to-Z and Z-to-A sort option list. The constructor
 * restores the saved sort type from preferences. groupWordsByFirstLetter turns a flat word list
 * into a list of headers and words. onCleared cancels whatever Job was last stored.
 */
package crossword;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.dictionary.CoroutineUtils;
import app.dictionary.WordFilter;


import common.CoroutineContextProvider;
import common.SortOption;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

import app.repository.PreferenceRepository;
import app.state.CrosswordUiState;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class CrosswordViewModel extends ViewModel {
    public final CoroutineContextProvider coroutineContextProvider;

    public final CoroutineUtils coroutineUtils;
    public final WordFilter wordFilter;
    public final PreferenceRepository preferenceRepository;

    public final MutableLiveData<CrosswordUiState<List<String>>> resultLiveData;
    /**
     * The same object as resultLiveData under an untyped field, so posting to one is seen through
     * both.
     */
    public final MutableLiveData result;

    public CrosswordScreenState screenState;
    public final ArrayList<String> filteredWords;
    public final ArrayList<String> words;
    public int maxLength;
    public final List<SortOption> sortTypes;

    public Job job;

    public CrosswordViewModel(
            CoroutineContextProvider coroutineContextProvider,
            CoroutineUtils coroutineUtils,
            WordFilter wordFilter,
            PreferenceRepository preferenceRepository) {

        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");

        this.coroutineContextProvider = coroutineContextProvider;
        this.coroutineUtils = coroutineUtils;
        this.wordFilter = wordFilter;
        this.preferenceRepository = preferenceRepository;

        this.words = new ArrayList();
        // A fixed two-entry list in A-to-Z, then Z-to-A order.
        this.sortTypes = CollectionsKt.listOf(new SortOption[]{SortOption.A_TO_Z, SortOption.Z_TO_A});

        MutableLiveData<CrosswordUiState<List<String>>> _resultLiveData =
                new MutableLiveData<>(CrosswordUiState.Initial.INSTANCE);
        this.resultLiveData = _resultLiveData;
        this.result = _resultLiveData;

        // A fresh instance instead of EMPTY, because sortType is mutated just below and EMPTY is a
        // shared static.
        this.screenState = new CrosswordScreenState("", 0, 0, 0);
        this.filteredWords = new ArrayList();

        // Reads key "sort_crossword", defaulting to 0 when nothing is stored.
        this.screenState.sortType = preferenceRepository.getInt("sort_crossword", 0);
    }

    /**
     * Groups words by their first character, keeping input order within each group, then emits
     * groups in TreeMap order, case-sensitive with uppercase first. Example: CAT, BAT, CAR gives
     * "~Words starts with B (1)", BAT, "~Words starts with C (2)", CAT, CAR. An empty list returns
     * an empty list; an empty word throws StringIndexOutOfBoundsException from substring.
     */
    public static final ArrayList<String> groupWordsByFirstLetter(CrosswordViewModel crosswordViewModel, List list) {
        Iterable iterable = (Iterable) list;
        LinkedHashMap byFirstLetter = new LinkedHashMap();
        for (Object word : iterable) {
            String firstLetter = ((String) word).substring(0, 1);
            Intrinsics.checkNotNullExpressionValue(firstLetter, "substring(...)");
            Object group = byFirstLetter.get(firstLetter);
            if (group == null) {
                group = new ArrayList();
                byFirstLetter.put(firstLetter, group);
            }
            ((List) group).add(word);
        }

        // Copying into a TreeMap sorts the groups by letter; the LinkedHashMap alone keeps
        // first-seen order.
        Map sortedMap = new TreeMap(byFirstLetter);
        ArrayList result = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) sortedMap.entrySet()) {
            String letter = (String) entry.getKey();
            List group = (List) entry.getValue();
            // Each group is preceded by one header string giving the letter and the group's size.
            result.add("~Words starts with " + letter + " (" + group.size() + ")");
            result.addAll(group);
        }
        return result;
    }

    @Override
    public final void onCleared() {
        Job job = this.job;
        // A null job means nothing was started; otherwise it is cancelled.
        if (job != null) {
            job.cancel(null);
        }
    }
}
