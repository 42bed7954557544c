/*
 * Supplies an elapsed time as a Long through one method.
 */
package repository

interface TimeProvider {
    fun getElapsedTime(): Long
}
