package app.tasks

import app.data.FetchDefinitionState
import com.fennevo.findword.data.remote.dto.DefinitionResponse
import result.LookupResult

object SafeApiCall {
    /** The call's body on success; a failed or unanswered call gives [errorMessage]. */
    @JvmStatic
    suspend fun execute(errorMessage: String, call: FetchDefinitionState): LookupResult<List<DefinitionResponse>?> =
        try {
            val response = call()
            if (response.isSuccessful) LookupResult.Success(response.body()) else LookupResult.Failure(errorMessage)
        } catch (e: Exception) {
            LookupResult.Failure(errorMessage)
        }
}
