package app.data.room

import app.data.entity.DefinitionEntity

/**
 * Definition lookup and insert, implemented by DefinitionDao_Impl.
 */
interface DefinitionDao {
	suspend fun insertDefinition(word: DefinitionEntity)
	suspend fun findDefinitionByWord(query: String): DefinitionEntity?
}
