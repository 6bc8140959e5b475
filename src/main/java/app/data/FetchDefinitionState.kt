/*
 * Fetches dictionary entries for the word given at construction by building a URL and calling the
 * remote data source's web service.
 */
package app.data

import app.util.UrlBuilder
import com.fennevo.findword.data.remote.dto.DefinitionResponse
import retrofit2.Response

class FetchDefinitionState(
    private val repository: RemoteDataSource,
    private val word: String
) {
    /**
     * Returns the raw Retrofit Response, so callers must check its success and body themselves.
     */
    suspend operator fun invoke(): Response<List<DefinitionResponse>> {
        val baseUrl = "https://api.dictionaryapi.dev/api/v2/entries/en/"
        val urlString = UrlBuilder.build(baseUrl, word)
        return repository.webService.fetch(urlString)
    }
}
