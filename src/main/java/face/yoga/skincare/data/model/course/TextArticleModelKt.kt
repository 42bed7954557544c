/*
 * Converts a stored text article into the domain TextArticleEntity.
 */
package face.yoga.skincare.data.model.course

import face.yoga.skincare.data.model.pp.toEntity
import face.yoga.skincare.domain.entity.course.TextArticleEntity

/**
 * Null name, cover image, tag and description become empty strings and null reading time becomes
 * 0, while url, creationDate, content and a missing expert stay null.
 */
fun TextArticleModel.toEntity() = TextArticleEntity(
  identifier = identifier,
  name = name.orEmpty(),
  url = url,
  expert = expert?.toEntity(),
  creationDate = creationDate,
  coverImageUrl = coverImageUrl.orEmpty(),
  readingTime = readingTime ?: 0,
  articleTag = articleTag.orEmpty(),
  description = description.orEmpty(),
  content = content,
)
