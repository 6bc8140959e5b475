/*
 * Captures the same type, List<? extends DefinitionResponse>, in a separate TypeToken subclass for
 * Gson.
 */
package app.dictionary;

import com.google.gson.reflect.TypeToken;

import com.fennevo.findword.data.remote.dto.DefinitionResponse;

import java.util.List;

public final class DefinitionListTypeTokenB extends TypeToken<List<? extends DefinitionResponse>> {}
