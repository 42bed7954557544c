/*
 * Looks up a named feature in a JSON object and turns its sub-object into an instance of the
 * requested class. Each lookup builds a fresh JsonFeatureParser, and every parser shares one
 * FeatureParserRegistry built from the injected value readers. A missing entry or an
 * IllegalStateException from parsing is logged, and null is returned.
 */
package app.reflect2

import app.json.JsonValueReader
import app.service.ServiceLookup
import logging.Logger2
import org.json.JSONObject

class JsonFeatureProvider(
  private val json: JSONObject,
  private val parsers: Map<Class<*>, @kotlin.jvm.JvmSuppressWildcards JsonValueReader<*>>,
  private val logger: Logger2
) : ServiceLookup {
  companion object {
    private val TAG = JsonFeatureProvider::class.java.simpleName
  }

  /**
   * Built once per provider and reused by every parser that createParser makes.
   */
  private val parserRegistry = FeatureParserRegistry(parsers, logger)

  private fun createParser(json: JSONObject) = JsonFeatureParser(json, parserRegistry)

  /**
   * A throwable is logged as an exception; without one, the name and class are logged as an error.
   */
  private fun <F> logParseError(name: String, clazz: Class<F>, throwable: Throwable?) {
    throwable?.let {
      logger.logException(TAG, throwable)
    } ?: run {
      logger.logError(TAG, "Cannot parse feature! name = $name, class = $clazz")
    }
  }

  override fun <F> lookup(name: String, clazz: Class<F>): F? {
    // optJSONObject gives null when the key is absent or its value is not a JSON object, so both
    // cases take the logging path below.
    val jsonObject = json.optJSONObject(name)
    var result: F? = null
    // The let block always yields Unit, including after a caught exception, so the elvis branch
    // runs only when jsonObject is null.
    jsonObject?.let {
      try {
        result = createParser(it).parse(clazz)
      } catch (e: IllegalStateException) {
        // Only IllegalStateException is caught; result stays null and any other exception reaches
        // the caller.
        logParseError(name, clazz, e)
      }
    } ?: logParseError(name, clazz, null)
    return result
  }
}
