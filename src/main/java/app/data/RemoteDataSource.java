package app.data;

import app.network.DictionaryApi;
import app.repository.SettingsRepository;
import app.tasks.SafeApiCall;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class RemoteDataSource implements SettingsRepository {
    public final DictionaryApi webService;

    public RemoteDataSource(DictionaryApi webService) {
        Intrinsics.checkNotNullParameter(webService, "webService");
        this.webService = webService;
    }

    @Override
    public final Object fetchData(String word, Continuation completion) {
        // Errors are reported with this fixed message. The state gets this source and the word.
        return SafeApiCall.execute("Problem Fetching data at the moment!", new FetchDefinitionState(this, word), completion);
    }
}
