/*
 * Declares two lookups that each map a string key to an Int.
 */
package app.api

interface CounterStore {
  fun getCounter(key: String): Int
  fun getInt(key: String): Int
}
