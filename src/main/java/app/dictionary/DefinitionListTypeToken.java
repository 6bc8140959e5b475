package app.dictionary;

import app.reflect.GenericType;

import com.fennevo.findword.data.remote.dto.DefinitionResponse;

import java.util.List;

/**
 * Subclassing keeps the generic list type readable at runtime despite erasure.
 */
public final class DefinitionListTypeToken extends GenericType<List<? extends DefinitionResponse>> {}
