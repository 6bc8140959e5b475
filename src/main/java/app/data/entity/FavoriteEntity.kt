package app.data.entity

import java.time.OffsetDateTime

/** A row of the Room table `favorites`. */
data class FavoriteEntity(
    @JvmField val id: Long,
    @JvmField val word: String,
    @JvmField val addedDate: OffsetDateTime
)
