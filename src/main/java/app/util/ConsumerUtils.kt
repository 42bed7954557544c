/*
 * Passes a value to an RxJava consumer, logging exceptions instead of rethrowing them.
 */
package app.util

import logging.Logger2
import io.reactivex.functions.Consumer

fun <T> Consumer<T>.safeAccept(value: T, logger: Logger2) {
  try {
    accept(value)
  } catch (error: Exception) {
    logger.logError("CONSUMER", error)
  }
}
