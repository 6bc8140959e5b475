package app.repository

import com.fennevo.findword.data.remote.dto.DefinitionResponse
import result.LookupResult

/** The remote dictionary; RemoteDataSource is the one implementation. */
interface SettingsRepository {
    suspend fun fetchData(word: String): LookupResult<List<DefinitionResponse>?>
}
