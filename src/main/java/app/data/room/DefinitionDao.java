package app.data.room;

import app.data.entity.DefinitionEntity;

import app.dictionary.GetDefinitionContinuation;

/**
 * Definition lookup and insert, each completed through the given continuation.
 */
public interface DefinitionDao  {
	Object insertDefinition(DefinitionEntity word, GetDefinitionContinuation continuation);
	Object findDefinitionByWord(String query, GetDefinitionContinuation continuation);
}
