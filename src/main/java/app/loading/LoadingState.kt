/*
 * Contract for a loading flag that callers can set and read back.
 */
package app.loading

interface LoadingState {

    fun setLoading(isLoading: Boolean)

    val isLoading: Boolean
}
