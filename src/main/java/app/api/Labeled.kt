/*
 * Declares a primary and a secondary text, both non-null Strings.
 */
package app.api

/**
 * Labeling contract.
 */
interface Labeled {
  fun getPrimaryText(): String
  fun getSecondaryText(): String
}
