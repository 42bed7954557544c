/*
 * Declares loading a named file's content as an Either of UseCaseParams or String.
 */
package app.api

import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either

interface FileContentLoader {
  fun loadFile(
    fileName: String
  ): Either<UseCaseParams, String>
}
