/*
 * Turns a word into HTML definition text. It first tries a cached JSON definition; otherwise it
 * fetches the definition remotely, writes the fetched list back to JSON, stores it, and then
 * formats it. Both paths end in formatDefinitions, so cached and fresh results for the same word
 * and mode render the same. Remote failure messages pass through unchanged, and any other remote
 * result becomes Idle.
 */
package app.dictionary

import android.text.TextUtils
import com.fennevo.findword.data.remote.dto.DefinitionResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonWriter
import app.data.entity.DefinitionEntity
import app.domain.AnalyticsRepository
import app.repository.SettingsRepository
import result.LookupResult
import java.io.StringWriter
import java.util.Locale

class WordLookup(
    val localRepository: AnalyticsRepository,
    val remoteRepository: SettingsRepository,
    val gson: Gson
) {

    data class Param(
        val word: String,
        val isDarkMode: Boolean
    )

    suspend fun lookup(param: Param): LookupResult<String> {

        val word = param.word
        val localEntity = localRepository.getCachedDefinition(word)
        if (localEntity != null) {
            val type = object : TypeToken<List<DefinitionResponse>>() {}.type
            // The TypeToken keeps the list's element type despite erasure; stored text that is not
            // valid JSON makes Gson throw out of lookup instead of falling back to the remote
            // fetch.
            val localDef: List<DefinitionResponse> = Gson().fromJson(localEntity.definition, type)
            return LookupResult.Success(formatDefinitions(localDef, param.isDarkMode))
        } else {
            val remoteResultDef = remoteRepository.fetchData(word)
            if (remoteResultDef is LookupResult.Success) {
                val remoteDef = remoteResultDef.value
                // A success holding null becomes a "Not found" failure, and nothing is cached for
                // the word.
                if (remoteDef == null) {
                    return LookupResult.Failure("Not found")
                }
                val type = object : TypeToken<List<DefinitionResponse>>() {}.type
                val stringWriter = StringWriter()
                val jsonWriter: JsonWriter = gson.newJsonWriter(stringWriter)
                // Serialising with the same list type the cache path reads with lets the stored
                // text parse back into DefinitionResponse items.
                gson.toJson(remoteDef, type, jsonWriter)
                // Saving before returning means the next lookup of this word is answered from the
                // local repository.
                localRepository.saveDefinition(
                    DefinitionEntity(
                        0,
                        word,
                        "dictionaryapi.dev",
                        stringWriter.toString()
                    )
                )
                return LookupResult.Success(formatDefinitions(remoteDef, param.isDarkMode))
            } else if (remoteResultDef is LookupResult.Failure) {
                return LookupResult.Failure(remoteResultDef.message)
            } else {
                return LookupResult.Idle
            }
        }
    }

    companion object {
        fun formatDefinitions(definitions: List<DefinitionResponse>, isDarkMode: Boolean): String {
            val stringBuilder = StringBuilder()
            // Chooses between two HTML bullet entities by mode; the chosen one prefixes every
            // header.
            val dot = if (isDarkMode) {
                "&#9675;"
            } else {
                "&#9679;"
            }

            for (definitionResponse in definitions) {
                // Lowercases the whole word, then recases only its first character, so "HELLO"
                // becomes "Hello".
                var word = definitionResponse.word.lowercase()
                if (word.isNotEmpty()) {
                    val firstChar = word[0]
                    var firstLetter = firstChar.toString().uppercase(Locale.ROOT)
                    // Uppercasing can expand one character, as 'ß' becomes "SS"; the rest of the
                    // expansion is lowercased to give "Ss", except for the one listed character,
                    // which keeps its full uppercase form.
                    if (firstLetter.length > 1) {
                        if ('\u0149' != firstChar) {
                            firstLetter = firstLetter[0] + firstLetter.substring(
                                1
                            ).lowercase(
                                Locale.ROOT
                            )
                        }
                    } else {
                        // Titlecase is used for single-character results and can differ from
                        // uppercase for some digraph characters.
                        firstLetter = Character.toTitleCase(firstChar).toString()
                    }
                    word = firstLetter + word.substring(1)
                }
                // Encoding runs after capitalization, so entity text such as "&amp;" is never
                // case-changed.
                word = TextUtils.htmlEncode(word)
                val meanings = definitionResponse.meanings

                // Every meaning gets its own bold header, so a word with two meanings repeats its
                // header twice.
                meanings.forEachIndexed { index, meaning ->
                    if (TextUtils.isEmpty(meaning.partOfSpeech)) {
                        stringBuilder.append("<b>$dot $word</b><br /><br />")
                    } else {
                        val partOfSpeech = TextUtils.htmlEncode("${meaning.partOfSpeech}")
                        stringBuilder.append("<b>$dot $word ($partOfSpeech)</b><br /><br />")
                    }
                    for (definition in meaning.definitions) {
                        // A null definition is inserted as the text "null", since the string
                        // template converts it.
                        stringBuilder.append("• " + TextUtils.htmlEncode("${definition.definition}"))
                        stringBuilder.append("<br />")
                    }
                    // The extra break goes only between meanings of one response, so the next
                    // response's header follows the last definition after a single break.
                    if (index != meanings.size - 1) {
                        stringBuilder.append("<br />")
                    }
                }
            }
            return stringBuilder.toString()
        }
    }
}
