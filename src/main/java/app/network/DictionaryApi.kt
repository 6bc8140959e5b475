package app.network

import com.fennevo.findword.data.remote.dto.DefinitionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/** The dictionary API; the whole request URL is passed in. */
interface DictionaryApi {
    @GET
    suspend fun fetch(@Url url: String): Response<List<DefinitionResponse>>
}
