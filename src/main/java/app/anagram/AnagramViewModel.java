/*
 * Keeps the anagram word list and the screen's settings. When built, it restores the section and
 * sort choices from preferences and publishes word results through LiveData that starts in the
 * Loading state. groupIntoSections turns a flat word list into header-prefixed sections using the
 * current sectionBy value. The section and sort listeners change screenState before launching work
 * in this view model's scope. onCleared cancels the one tracked job, if any.
 */
package app.anagram;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.Job;

import app.dictionary.ColorHelper;
import app.repository.PreferenceRepository;
import app.state.CrosswordUiState;
import common.CoroutineContextProvider;
import common.SortOption;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class AnagramViewModel extends ViewModel {

    public final CoroutineContextProvider coroutineContextProvider;
    /**
     * Null until work is assigned to it; onCleared cancels it only when set.
     */
    public Job job;

    public final ColorHelper colorHelper;

    public final PreferenceRepository preferenceRepository;

    /**
     * Grows with each successful load, since AnagramWordAction appends the loaded words without
     * removing earlier ones.
     */
    public final ArrayList<String> words;

    public final List<SortOption> sortOptions;

    public AnagramScreenState screenState;

    public final MutableLiveData<CrosswordUiState<List<String>>> wordsState;

    public final MutableLiveData<CrosswordUiState<List<String>>> wordsLiveState;

    public AnagramViewModel(CoroutineContextProvider coroutineContextProvider, ColorHelper colorHelper, PreferenceRepository preferenceRepository) {
        Intrinsics.checkNotNullParameter(coroutineContextProvider, "coroutineContextProvider");
        Intrinsics.checkNotNullParameter(preferenceRepository, "preferenceRepository");
        this.coroutineContextProvider = coroutineContextProvider;
        this.colorHelper = colorHelper;
        this.preferenceRepository = preferenceRepository;
        this.words = new ArrayList<>();
        this.sortOptions = CollectionsKt.listOf(new SortOption[]{SortOption.A_TO_Z, SortOption.Z_TO_A});
        // One LiveData instance is exposed under both field names, so a value set through either
        // reaches observers of the other; it starts as Loading so observers see that before any
        // result.
        MutableLiveData<CrosswordUiState<List<String>>> state = new MutableLiveData<>(CrosswordUiState.Loading.INSTANCE);
        this.wordsState = state;
        this.wordsLiveState = state;
        // Restore the saved section and sort choices into the screen state.
        AnagramScreenState anagramScreenState = new AnagramScreenState("", 0, 0, 0);
        this.screenState = anagramScreenState;
        // screenState is a new state with DEFAULT's values, not DEFAULT itself, so these writes
        // never reach that shared instance.
        anagramScreenState.sectionBy = preferenceRepository.getInt("section_anagram", 0);
        // These are the keys SectionChangeListener and SortChangeListener write, so a choice made
        // there is restored by the next view model; 0 is used when nothing was saved.
        this.screenState.sortType = preferenceRepository.getInt("sort_anagram", 0);
    }

    /**
     * Flattens the words into sections, each preceded by a header line starting with "~",
     * grouped by word length or by first letter depending on the section setting.
     */
    public static final ArrayList<String> groupIntoSections(AnagramViewModel viewModel, List list) {
        Map map;
        // sectionBy 0 groups by word length; every other value groups by first letter.
        if (viewModel.screenState.sectionBy == 0) {
            LinkedHashMap<Integer, List<Object>> byLength = new LinkedHashMap<>();
            for (Object item : list) {
                Integer length = ((String) item).length();
                List<Object> group = byLength.get(length);
                if (group == null) {
                    group = new ArrayList<>();
                    byLength.put(length, group);
                }
                group.add(item);
            }
            // LinkedHashMap keeps words in input order inside each group, and the TreeMap then
            // orders the groups by key; for ["CAT","AT","ACT"] this yields "~2 letters words (1)",
            // "AT", "~3 letters words (2)", "CAT", "ACT".
            map = new TreeMap<>(byLength);
        } else {
            LinkedHashMap<String, List<Object>> byFirstLetter = new LinkedHashMap<>();
            for (Object item : list) {
                // An empty word makes substring throw StringIndexOutOfBoundsException, so every
                // word needs at least one character on this path.
                String firstLetter = ((String) item).substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(firstLetter, "substring(...)");
                List<Object> group = byFirstLetter.get(firstLetter);
                if (group == null) {
                    group = new ArrayList<>();
                    byFirstLetter.put(firstLetter, group);
                }
                group.add(item);
            }
            // String keys order by character code, so "A" precedes "B" and all upper-case letters
            // sort before lower-case ones.
            map = new TreeMap<>(byFirstLetter);
        }
        ArrayList result = new ArrayList<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            Object key = entry.getKey();
            List value = (List) entry.getValue();
            String header;
            if (viewModel.screenState.sectionBy == 0) {
                int size = value.size();
                header = "~" + key + " letters words (" + size + ")";
            } else {
                int size = value.size();
                header = "~Words starts with " + key + " (" + size + ")";
            }
            result.add(header);
            result.addAll(value);
        }
        return result;
    }

    @Override
    public final void onCleared() {
        // Reads the field once into a local so the null check and the cancel act on the same job.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
    }
}
