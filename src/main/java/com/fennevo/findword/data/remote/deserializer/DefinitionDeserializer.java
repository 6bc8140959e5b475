/*
 * Declares an empty final class with no fields or methods.
 */
package com.fennevo.findword.data.remote.deserializer;

public final class DefinitionDeserializer {}
