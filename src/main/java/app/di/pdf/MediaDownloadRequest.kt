/*
 * Describes one media download: url, optional path, file name, optional skin type.
 */
package app.di.pdf

import face.yoga.skincare.domain.entity.userinfo.SkinType

class MediaDownloadRequest(
  val url: String,
  val path: String?,
  val fileName: String,
  val skinType: SkinType? = null
)
