/*
 * Loads text files from the app's bundled assets and returns an Either: Right with the file's
 * text, or Left with PromoResult.Idle when the file cannot be opened. loadFile passes opening to
 * openStream and reads the resulting stream into a single string.
 */
package face.yoga.skincare.app.resolver

import android.content.Context
import android.content.res.AssetManager
import app.api.FileContentLoader
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.Either.Left
import face.yoga.skincare.domain.base.Either.Right
import face.yoga.skincare.domain.base.flatMap
import java.io.IOException
import java.io.InputStream
import javax.inject.Inject
import javax.inject.Named
import app.promo.PromoResult
import app.usecase.UseCaseParams

class AndroidAssetsResolver @Inject constructor(
    private val assets: AssetManager,
    @Named("NAMED_APP_CONTEXT") private val context: Context
) : FileContentLoader {

    private companion object {
        private val SUPPORTED_LANGUAGES: List<String> = listOf("EN", "FR", "ES", "ZH")
    }

    override fun loadFile(fileName: String): Either<UseCaseParams, String> = openStream(fileName).flatMap { stream ->
        Right(stream.bufferedReader().use { reader -> reader.readText() })
    }

    /**
     * Only an IOException from AssetManager.open becomes Left(PromoResult.Idle), so a file name
     * absent from the assets gives a Left value instead of an exception.
     */
    fun openStream(fileName: String): Either<UseCaseParams, InputStream> = try {
        Right(assets.open(fileName))
    } catch (exception: IOException) {
        Left(PromoResult.Idle)
    }
}
