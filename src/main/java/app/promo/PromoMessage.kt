/*
 * UseCaseParams.EmptyParams holding an optional private message that defaults to null.
 */
package app.promo

import app.usecase.UseCaseParams

class PromoMessage(private val message: String? = null) : UseCaseParams.EmptyParams()
