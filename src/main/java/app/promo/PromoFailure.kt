/*
 * Sealed set of six failure kinds, each wrapping the Exception that caused it. The private
 * constructor means only these nested classes can extend it. The exception is private, so callers
 * can tell failures apart only by subclass.
 */
package app.promo

import app.usecase.UseCaseParams

sealed class PromoFailure private constructor(private val exception: Exception) :
  UseCaseParams.EmptyParams() {

  class NetworkFailure(exception: Exception) : PromoFailure(exception)

  class ServerFailure(exception: Exception) : PromoFailure(exception)

  class StorageFailure(exception: Exception) : PromoFailure(exception)

  class ParseFailure(exception: Exception) : PromoFailure(exception)

  class AuthFailure(exception: Exception) : PromoFailure(exception)

  class UnknownFailure(exception: Exception) : PromoFailure(exception)
}
