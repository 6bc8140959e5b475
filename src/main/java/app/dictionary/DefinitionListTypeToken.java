/*
 * Captures List<? extends DefinitionResponse> as a runtime type that Gson uses to deserialize
 * definition lists.
 */
package app.dictionary;

import com.google.gson.reflect.TypeToken;

import com.fennevo.findword.data.remote.dto.DefinitionResponse;

import java.util.List;

public final class DefinitionListTypeToken extends TypeToken<List<? extends DefinitionResponse>> {}
