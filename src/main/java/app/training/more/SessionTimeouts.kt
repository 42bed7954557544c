/*
 * Sets a default timeout of ten minutes, expressed as 600 seconds.
 */
package app.training.more

import java.util.concurrent.TimeUnit

internal val defaultTimeoutSeconds: Long = TimeUnit.MINUTES.toSeconds(10)
