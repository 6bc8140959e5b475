/*
 * Holds the find screen's search state and word lists and publishes results through LiveData that
 * starts as CrosswordUiState.Initial. The stored "section_finder" preference (default 0) is loaded
 * into state.sectionBy on construction. groupWords turns a flat word list into one display list
 * where each section header is followed by that section's words. onCleared cancels the running
 * search job, if there is one.
 */
package app.finder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.CoroutineContextProvider;
import app.dictionary.WordFilter;

import kotlinx.coroutines.Job;
import app.repository.PreferenceRepository;
import app.state.CrosswordUiState;
import app.dictionary.WordMatcher;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class FinderViewModel extends ViewModel {
    public final CoroutineContextProvider coroutineContextProvider;
    public final WordMatcher wordMatcher;
    public FinderScreenState state;
    public final WordFilter wordFilter;
    public final PreferenceRepository preferenceRepository;
    public final ArrayList<String> words;
    public final MutableLiveData<CrosswordUiState<List<String>>> wordsLiveData;
    /**
     * Same object as wordsLiveData, exposed with a raw type.
     */
    public final MutableLiveData wordsState;
    public final ArrayList<String> sectionWords;
    public Job searchJob;
    public int maxLength;

    public FinderViewModel(CoroutineContextProvider coroutineContextProvider, WordMatcher wordMatcher, WordFilter wordFilter, PreferenceRepository preferenceRepository) {
        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.coroutineContextProvider = coroutineContextProvider;
        this.wordMatcher = wordMatcher;
        this.wordFilter = wordFilter;
        this.preferenceRepository = preferenceRepository;
        this.words = new ArrayList<>();
        this.state = FinderScreenState.DEFAULT_STATE;
        this.sectionWords = new ArrayList<>();
        MutableLiveData<CrosswordUiState<List<String>>> _wordsLiveData = new MutableLiveData<>(CrosswordUiState.Initial.INSTANCE);
        this.wordsLiveData = _wordsLiveData;
        this.wordsState = _wordsLiveData;
        // state still points at the shared DEFAULT_STATE here, so this write changes that shared
        // instance's sectionBy.
        this.state.sectionBy = preferenceRepository.getInt("section_finder", 0);
    }

    /**
     * Mode 0 groups words by length. Any other value groups them by first letter. Each group
     * becomes a header string starting with "~" followed directly by its words. For example, CAT,
     * DOG and HORSE in mode 0 give "~3 letters words (2)", CAT, DOG, "~5 letters words (1)",
     * HORSE.
     */
    public static final ArrayList<String> groupWords(FinderViewModel viewModel, List list) {
        Map grouped;
        if (viewModel.state.sectionBy == 0) {
            // sections by word length
            LinkedHashMap byLength = new LinkedHashMap();
            for (Object word : list) {
                Integer length = ((String) word).length();
                Object bucket = byLength.get(length);
                if (bucket == null) {
                    bucket = new ArrayList();
                    byLength.put(length, bucket);
                }
                ((List) bucket).add(word);
            }
            // The TreeMap orders sections by numeric length in ascending order. Within a section,
            // words keep their input order because the buckets were filled in list order.
            grouped = new TreeMap(byLength);
        } else {
            // sections by first letter
            LinkedHashMap byLetter = new LinkedHashMap();
            for (Object word : list) {
                // Takes the first character as the key, so every word must be non-empty or
                // substring throws.
                String firstLetter = ((String) word).substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstLetter, "substring(...)");
                Object bucket = byLetter.get(firstLetter);
                if (bucket == null) {
                    bucket = new ArrayList();
                    byLetter.put(firstLetter, bucket);
                }
                ((List) bucket).add(word);
            }
            // String keys sort by char value, so uppercase letters come before lowercase ones.
            grouped = new TreeMap(byLetter);
        }
        ArrayList arrayList = new ArrayList();
        for (Map.Entry entry : (Set<Map.Entry>) grouped.entrySet()) {
            Object key = entry.getKey();
            List sectionItems = (List) entry.getValue();
            // state.sectionBy is read again here rather than reusing the first read, so the header
            // wording follows the mode value current at this point.
            if (viewModel.state.sectionBy == 0) {
                arrayList.add("~" + key + " letters words (" + sectionItems.size() + ")");
            } else {
                arrayList.add("~Words starts with " + key + " (" + sectionItems.size() + ")");
            }
            arrayList.addAll(sectionItems);
        }
        return arrayList;
    }

    @Override
    public final void onCleared() {
        Job job = this.searchJob;
        if (job != null) {
            // Cancelling stops an unfinished search from running after the ViewModel is cleared.
            job.cancel(null);
        }
    }
}
