package face.yoga.skincare.domain.base

import app.usecase.UseCaseParams

/**
 * The failure side of every [Result] and [Result2]. The class itself is [UseCaseParams] (a sealed
 * class whose open branch [UseCaseParams.EmptyParams] every concrete failure extends), so
 * `Either<Failure, T>` and `Result<T>` are one type.
 */
typealias Failure = UseCaseParams
