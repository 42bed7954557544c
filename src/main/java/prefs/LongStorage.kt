/*
 * Declares storage that reads and writes long values by string key.
 */
package prefs

interface LongStorage {
  fun putLong(key: String, value: Long): Boolean
  fun getLong(key: String, defaultVal: Long): Long
}
