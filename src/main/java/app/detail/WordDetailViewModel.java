/*
 * Holds the word detail screen's injected services and two LiveData values, the favorite flag and
 * the definition LookupResult, both starting as null. The favorite and state fields refer to the
 * same objects as their mutable counterparts. They are typed only as raw MutableLiveData for the
 * fragment to observe.
 */
package app.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import app.data.RemoteConfigSetup;
import app.dictionary.WordLookup;
import app.domain.AnalyticsRepository;
import result.LookupResult;
import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;

@HiltViewModel
public final class WordDetailViewModel extends ViewModel {
    public final AnalyticsRepository localRepository;
    public final RemoteConfigSetup remoteConfigSetup;
    public final WordLookup wordLookup;
    public final MutableLiveData<Boolean> mutableFavorite;
    public final MutableLiveData favorite;
    public final MutableLiveData<LookupResult<String>> mutableState;
    public final MutableLiveData state;

    @Inject
    public WordDetailViewModel(final AnalyticsRepository localRepository, final WordLookup wordLookup, final RemoteConfigSetup remoteConfigSetup) {
        super();
        this.mutableFavorite = new MutableLiveData<>(null);
        // Same instance as mutableFavorite, so a value posted to either is seen by observers of
        // both.
        this.favorite = this.mutableFavorite;
        this.mutableState = new MutableLiveData<>(null);
        this.state = this.mutableState;
        // Only localRepository is null-checked; the other two dependencies are stored as given.
        Intrinsics.checkNotNullParameter(localRepository, "localRepository");
        this.localRepository = localRepository;
        this.wordLookup = wordLookup;
        this.remoteConfigSetup = remoteConfigSetup;
    }
}
