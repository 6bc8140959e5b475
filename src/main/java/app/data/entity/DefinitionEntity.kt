package app.data.entity

/** A row of the Room table `definition`: the API's answer for a word, as JSON. */
data class DefinitionEntity(
    @JvmField val id: Int,
    @JvmField val word: String,
    @JvmField val provider: String,
    @JvmField val definition: String
)
