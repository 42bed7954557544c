/*
 * Uploads a face photo to a scanning service, then polls that service for contour data and draws
 * it as a color-coded PNG mask that lines up with the photo. uploadPhoto has to run before
 * analyse, because it stores the task id and the rotated photo's width and height in fields that
 * analyse and createMask read. Both public methods run on the IO dispatcher and return network and
 * HTTP failures as Either.Left with a PromoMessage. A mask that is produced is kept in result for
 * getLastResult, and the task id and retry counter are then cleared.
 */
package face.yoga.skincare.data.repository

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import app.api.FileStorage
import app.api.NetworkInfoResolver
import app.di.datasource.FaceScanApi
import app.promo.PromoMessage
import app.usecase.UseCaseParams
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.flatMapSuspend
import face.yoga.skincare.domain.base.getOrNull
import face.yoga.skincare.domain.base.isFailure
import face.yoga.skincare.domain.base.success
import face.yoga.skincare.domain.base.unitSuccess
import face.yoga.skincare.domain.entity.ContourEntity
import face.yoga.skincare.domain.entity.ContoursEntity
import face.yoga.skincare.domain.entity.ml.FaceDetectResult
import repository.FaceDetectRepository
import util2.defaultString
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class FaceDetectDataRepository @Inject constructor(
    private val systemFileResolver: FileStorage,
    private val mlScanningRetrofitService: FaceScanApi,
    private val networkInfoResolver: NetworkInfoResolver
) : FaceDetectRepository {

    /**
     * Stays null until createMask first succeeds, and a later failed analysis does not clear it.
     */
    private var result: FaceDetectResult? = null
    private var taskId = String.defaultString() // while we have no taskId to parse ML result.
    private var retryCount = 0

    /**
     * Set by uploadPhoto from the rotated photo before it is cropped, and 0 until then; createMask
     * and adjustResultBitmap size the mask from these values.
     */
    private var width = 0
    private var height = 0

    override fun getLastResult(): FaceDetectResult? = result

    override suspend fun analyse(photoUri: String): Either<UseCaseParams, FaceDetectResult> = withContext(Dispatchers.IO) {
        // Returns before any request when isNetworkAvailable() is false, leaving retryCount and taskId
        // untouched.
        if (networkInfoResolver.isNetworkAvailable().not()) {
            return@withContext Either.Left(PromoMessage("No internet connection!"))
        }

        // The starting Left value makes the loop condition true on the first pass.
        var parseResult: Either<UseCaseParams, FaceDetectResult> = Either.Left(PromoMessage())
        // At most four attempts while retryCount starts at 0; the counter lives in the field and
        // is reset at the start of every call and when a mask is produced.
        retryCount = 0
        while (retryCount <= 3 && parseResult.isFailure()) {
            val httpResult = try {
                // Polls with the task id that uploadPhoto stored.
                mlScanningRetrofitService.fetchParseResult(taskId)
            } catch (ioe: IOException) {
                // An IOException ends the whole call at once, without any more attempts.
                return@withContext Either.Left(PromoMessage("Response failure with message: ${ioe.message}."))
            }
            parseResult = if (httpResult.isSuccessful()) {
                val contours = httpResult.body()?.result?.contours
                if (contours == null) {
                    Either.Left(PromoMessage("Contours is null"))
                } else {
                    val filePath = Uri.parse(photoUri).encodedPath
                    if (filePath == null) {
                        Either.Left(PromoMessage("Cannot create mask!"))
                    } else {
                        val rawBitmap = FileInputStream(File(filePath)).use { BitmapFactory.decodeStream(it) }
                        if (rawBitmap == null) {
                            Either.Left(PromoMessage("Photo file stream is null!"))
                        } else {
                            createMask(rawBitmap, contours)
                        }
                    }
                }
            } else {
                Either.Left(PromoMessage("Response failure with code ${httpResult.code()}"))
            }
            // After a success, createMask has already reset the counter to 0, so this leaves it at
            // 1 and the loop ends because parseResult is no longer a failure.
            retryCount += 1
            // The pause also follows the last attempt, so four failures add about 8 seconds on top
            // of the request time.
            delay(2000)
        }
        return@withContext parseResult
    }

    override suspend fun uploadPhoto(photoUri: String): Either<UseCaseParams, Unit> = withContext(Dispatchers.IO) {
        if (networkInfoResolver.isNetworkAvailable().not()) {
            return@withContext Either.Left(PromoMessage("No internet connection!"))
        }
        val filePath = Uri.parse(photoUri).encodedPath ?: return@withContext Either.Left(
            PromoMessage("Photo uri is empty!")
        )
        val rawBitmap = FileInputStream(File(filePath)).use { BitmapFactory.decodeStream(it) }
            ?: return@withContext Either.Left(PromoMessage("Photo file stream is null!"))

        // A 4000x3000 landscape photo is rotated to 3000x4000, so width becomes 3000 and height
        // becomes 4000.
        return@withContext rawBitmap
            .rotateAndFlip(270f)
            .also {
                height = it.height
                width = it.width
            }
            .cropToSquare()
            .saveBitmapToFile("cropped")
            .flatMapSuspend { file ->
                try {
                    val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
                    val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                    val httpResult = mlScanningRetrofitService.uploadPhoto(body)
                    if (httpResult.isSuccessful()) {
                        val taskId = httpResult.body()
                        if (taskId == null) {
                            Either.Left(PromoMessage("Response result is null!"))
                        } else {
                            // The qualifier is needed because the local taskId hides the field.
                            this@FaceDetectDataRepository.taskId = taskId.taskId
                            unitSuccess
                        }
                    } else {
                        Either.Left(PromoMessage("Response failure with code ${httpResult.code()}"))
                    }
                } catch (ioe: IOException) {
                    Either.Left(PromoMessage("Response failure with message: ${ioe.message}."))
                }
            }
    }

    /**
     * Contour points are set on a blank transparent ARGB bitmap the size of the rotated photo,
     * which adjustResultBitmap then fits into the crop area.
     */
    private suspend fun createMask(bitmap: Bitmap, contours: ContoursEntity): Either<UseCaseParams, FaceDetectResult> =
        bitmap
            .rotateAndFlip(270f)
            .cropToSquare()
            .run { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true) }
            .also {
                // The colors are drawn in this order, so where pixels are shared blue covers green
                // and green covers red.
                it.drawContours(contours.acne, Color.RED)
                it.drawContours(contours.wrinkles, Color.GREEN)
                it.drawContours(contours.blackRound, Color.BLUE)
            }
            .let { adjustResultBitmap(it) }
            .saveBitmapToFile("mask")
            .getOrNull()
            ?.let {
                // tryCount is read before the reset below, so a mask made on the third attempt
                // gives 3.
                FaceDetectResult(
                    tryCount = retryCount + 1,
                    fileUri = Uri.fromFile(it).encodedPath.orEmpty(),
                    hasAkne = contours.acne.isNotEmpty(),
                    hasWrinkles = contours.wrinkles.isNotEmpty(),
                    hasBlackRounds = contours.blackRound.isNotEmpty()
                )
            }
            ?.also {
                result = it
                retryCount = 0
                taskId = String.defaultString()
            }
            ?.run { Either.Right(this) }
            ?: Either.Left(PromoMessage("Cannot create mask!"))

    /**
     * The crop is a square 0.7*width wide, starting at 0.15*width and 0.3*height. For 3000x4000
     * that is 2100x2100 at (450,1200), then scaled to 512x512 without filtering. It fits only when
     * width <= height, and rotateAndFlip provides that orientation.
     */
    private suspend fun Bitmap.cropToSquare(): Bitmap = withContext(Dispatchers.IO) {
        val newWidth = (width * 0.7f).toInt()
        val newHeight = newWidth
        val startX = (width * 0.15f).toInt()
        val startY = (height * 0.3f).toInt()
        val croppedBitmap = Bitmap.createBitmap(this@cropToSquare, startX, startY, newWidth, newHeight)
        return@withContext Bitmap.createScaledBitmap(croppedBitmap, 512, 512, false)
    }

    // Places the mask back onto a canvas of the rotated photo's size (width/height are the repository's fields).
    private suspend fun adjustResultBitmap(bitmap: Bitmap): Bitmap = withContext(Dispatchers.IO) {
        // This matches the crop in cropToSquare, giving a 2100x2100 square at (450,1200) on a
        // 3000x4000 canvas.
        val resizedBitmap = Bitmap.createScaledBitmap(bitmap, (width * 0.7f).toInt(), (width * 0.7f).toInt(), false)
        val newBitmap: Bitmap? = bitmap.config?.let { Bitmap.createBitmap(width, height, it) }
        val canvas = newBitmap?.let { Canvas(it) }
        canvas?.drawBitmap(
            resizedBitmap,
            width * 0.15f,
            height * 0.3f,
            null
        )
        // When the bitmap's config is null, the unplaced input bitmap is returned.
        return@withContext newBitmap ?: bitmap
    }

    private fun Bitmap.saveBitmapToFile(namePostfix: String): Either<UseCaseParams, File> {
        // The file name is a millisecond timestamp plus the postfix, with a .png extension, in the
        // "brightface" location.
        val file = systemFileResolver.createFile("brightface", "${System.currentTimeMillis()}_$namePostfix", ".png")
        return try {
            ByteArrayOutputStream().use { bos ->
                compress(Bitmap.CompressFormat.PNG, 0, bos)
                val bitmapData = bos.toByteArray()
                FileOutputStream(file).use { fos ->
                    fos.write(bitmapData)
                }
            }
            success(file)
        } catch (ioe: IOException) {
            // Only an IOException is turned into a Left; other exceptions pass to the caller.
            Either.Left(PromoMessage("Cannot get bitmap from file."))
        }
    }

    /**
     * Each point is an x and y fraction of the bitmap's size, and only single pixels are set with
     * no lines between them. A fraction of 1.0 or more, or below 0, gives a coordinate outside the
     * bitmap, which setPixel rejects with an exception.
     */
    private fun Bitmap.drawContours(contours: List<ContourEntity>, color: Int) =
        contours.forEach {
            it.points.forEach { point ->
                setPixel((width * point[0]).toInt(), (height * point[1]).toInt(), color)
            }
        }

    /**
     * Only landscape bitmaps are rotated, and every bitmap is mirrored horizontally. A 4000x3000
     * input becomes 3000x4000 mirrored, while a 3000x4000 input is only mirrored.
     */
    private fun Bitmap.rotateAndFlip(degrees: Float): Bitmap {
        val rotated = if (width > height) {
            val xrotationMatrix = Matrix()
            xrotationMatrix.postRotate(degrees)
            Bitmap.createBitmap(this, 0, 0, width, height, xrotationMatrix, true)
        } else {
            this
        }
        val flippedMatrix = Matrix().apply {
            preScale(-1f, 1f)
        }
        return Bitmap.createBitmap(rotated, 0, 0, rotated.width, rotated.height, flippedMatrix, true)
    }
}
