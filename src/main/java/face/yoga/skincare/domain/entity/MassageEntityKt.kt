/*
 * Holds two private file-level string keys matching the lock type values.
 */
package face.yoga.skincare.domain.entity

private const val FREE_KEY = "free"
private const val PREMIUM_KEY = "premium"
