/*
 * Sealed base for the failure side of use-case Either results.
 */
package app.usecase

sealed class UseCaseParams {
    abstract class EmptyParams : UseCaseParams()
}
