package app.data;

import app.dictionary.GetDefinitionContinuation;
import app.network.DictionaryApi;
import app.repository.SettingsRepository;
import app.tasks.SafeApiCall;
import u9.i_2;

public final class RemoteDataSource implements SettingsRepository {
    public final DictionaryApi webService;

    public RemoteDataSource(DictionaryApi webService) {
        i_2.e(webService, "webService");
        this.webService = webService;
    }

    @Override
    public final Object fetchData(String word, GetDefinitionContinuation completion) {
        // Errors are reported with this fixed message. The state gets this source, the word and
        // null.
        return SafeApiCall.execute("Problem Fetching data at the moment!", new FetchDefinitionState(this, word, null), completion);
    }
}
