/*
 * Defines the Room row for the text_articles table, keyed by article identifier, with every other
 * field nullable.
 */
package face.yoga.skincare.data.model.course

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import face.yoga.skincare.data.model.pp.ExpertModel
import java.time.LocalDate

/**
 * Four columns get snake_case names through ColumnInfo, so raw queries must use creation_date,
 * cover_image_url, reading_time and article_tag.
 */
@Entity(tableName = "text_articles")
class TextArticleModel(
  @PrimaryKey
  val identifier: String,
  val name: String?,
  val url: String?,
  val expert: ExpertModel?,
  @ColumnInfo(name = "creation_date") val creationDate: LocalDate?,
  @ColumnInfo(name = "cover_image_url") val coverImageUrl: String?,
  @ColumnInfo(name = "reading_time") val readingTime: Int?,
  @ColumnInfo(name = "article_tag") val articleTag: String?,
  val description: String?,
  val content: String?,
)
