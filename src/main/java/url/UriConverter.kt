/*
 * Converts between Android Uri and OkHttp HttpUrl through their string forms. toHttpUrl throws
 * IllegalArgumentException for a string that is not a valid http or https URL.
 */
package url

import android.net.Uri
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

object UriConverter {

  fun toUri(url: HttpUrl): Uri {
    return Uri.parse(url.toString())
  }

  fun toHttpUrl(uri: Uri): HttpUrl {
    return uri.toString().toHttpUrl()
  }
}
