package app.core.shared.domain.model.errors

import app.usecase.UseCaseParams

/** The store has no product with this id. */
class ProductIdError(val productId: String) : UseCaseParams.EmptyParams()
