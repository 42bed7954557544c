package url

import android.net.Uri

/**
 * Both directions convert through the URL's string form, with no other mapping.
 */
object UriConverter {

  fun toUri(url: HttpUrl2): Uri {
    return Uri.parse(url.toString())
  }

  fun toHttpUrl(uri: Uri): HttpUrl2 {
    return uri.toString().toHttpUrl()
  }
}
