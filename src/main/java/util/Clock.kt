/*
 * Exposes the system wall-clock time in milliseconds through a single object.
 */
package util

object Clock {

    fun currentTimeMillis(): Long = System.currentTimeMillis()

}
