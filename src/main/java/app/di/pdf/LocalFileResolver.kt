/*
 * Maps a URL to a file in the app's private files directory, named by the text after its last
 * slash.
 */
package app.di.pdf

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Named

class LocalFileResolver @Inject constructor(
  @Named("NAMED_APP_CONTEXT") private val context: Context,
) {

  private fun lastPathSegment(url: String) = url.substringAfterLast("/")

  /**
   * A url ending in /b.pdf checks filesDir/b.pdf and gives null if it is absent.
   */
  fun findCachedPath(url: String): String? {
    val cachedFile = File(context.filesDir.absolutePath, lastPathSegment(url))
    return if (cachedFile.exists()) cachedFile.absolutePath else null
  }

  fun fileNameOf(url: String) = lastPathSegment(url)
}
