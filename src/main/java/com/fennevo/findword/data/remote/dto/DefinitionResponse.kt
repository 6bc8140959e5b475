package com.fennevo.findword.data.remote.dto

/** One entry of the dictionary API's answer, with the fields the app reads. */
data class DefinitionResponse(
    val word: String,
    val meanings: List<Meaning>
) {
    data class Meaning(
        val partOfSpeech: String?,
        val definitions: List<Definition>
    )

    data class Definition(
        val definition: String?
    )
}
