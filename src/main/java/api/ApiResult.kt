/*
 * Models request state as success with a non-null body, error (code defaults to -1), cancellation
 * or idle.
 */
package api

internal sealed class ApiResult<out T> {
    data class Success<T : Any>(val body: T) : ApiResult<T>()
    data class Error(val errorBody: String, val code: Int = -1) : ApiResult<Nothing>()
    object Cancelled : ApiResult<Nothing>()
    object Idle : ApiResult<Nothing>()
}
