/*
 * Turns a photo URI into a makeup report: the image is decoded, JPEG-compressed and sent as a
 * Base64 data URI to the API service. The response is mapped to a model, stored through the DAO
 * and cached in a state flow. Reads either follow the DAO's latest row for a user or return the
 * cached entity, filling the cache from the DAO when it is empty. The cache holds one entity
 * whatever the userId.
 */
package face.yoga.skincare.data.repository

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import app.dao.MakeupReportDao
import requests.ImageRequest
import services.MakeupReportApiService
import face.yoga.skincare.data.exception.MakeupReportException
import face.yoga.skincare.data.mappers.toMakeupReportEntity
import face.yoga.skincare.data.mappers.toMakeupReportModel
import face.yoga.skincare.domain.entity.makeupreport.MakeupReportEntity
import repository.MakeupReportRepository
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import javax.inject.Named
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

class MakeupReportAppRepository @Inject constructor(
    @param:Named("NAMED_APP_CONTEXT") private val context: Context,
    private val makeupReportApiService: MakeupReportApiService,
    private val json: Json,
    private val makeupReportDao: MakeupReportDao
) : MakeupReportRepository {

    /**
     * Starts null until makeReport or a DAO hit in getLatestReport sets it.
     */
    private val mutableReport = MutableStateFlow<MakeupReportEntity?>(null)
    private val reportFlow = mutableReport.asStateFlow()

    /**
     * Runs on the IO dispatcher because decoding, compression, the network call and the database
     * write all block. An unreadable URI throws FailedToConvertImage before any request is sent.
     */
    override suspend fun makeReport(imageUri: String, userId: String) = withContext(Dispatchers.IO) {
        val bitmap = loadBitmap(imageUri)
            ?: throw MakeupReportException.FailedToConvertImage()

        val base64 = encodeBitmapToBase64(bitmap)
        val dataUri = "data:image/jpeg;base64,$base64"

        val request = ImageRequest(base64Image = dataUri)
        val response = makeupReportApiService.generateReport(request)

        val model = response.toMakeupReportModel(
            json = json,
            userId = userId,
            imageUri = imageUri,
        )

        // The insert runs before the cache update, so if the insert throws, the cached report
        // stays unchanged.
        makeupReportDao.insertReport(model)
        mutableReport.value = model.toMakeupReportEntity(json)
    }

    override fun observeLatestReport(userId: String): Flow<MakeupReportEntity?> =
        makeupReportDao.observeLatestReport(userId).map { model ->
            model?.let { it.toMakeupReportEntity(json) }
        }

    override fun getReportFlow(): StateFlow<MakeupReportEntity?> = reportFlow

    override suspend fun getLatestReport(userId: String): MakeupReportEntity? = withContext(Dispatchers.IO) {
        // A cached report is returned for any userId without querying the DAO.
        mutableReport.value?.let { return@withContext it }
        val model = makeupReportDao.getLatestReport(userId)
        val entity = model?.let { it.toMakeupReportEntity(json) }
        // A null DAO result is cached too, so the next call queries the DAO again.
        mutableReport.value = entity
        mutableReport.value
    }

    /**
     * Parse or open errors become null, as do a null stream and an undecodable image.
     */
    private fun loadBitmap(uriString: String): Bitmap? = try {
        val uri = Uri.parse(uriString)
        context.contentResolver.openInputStream(uri)?.use { inputStream ->
            BitmapFactory.decodeStream(inputStream)
        }
    } catch (e: Exception) {
        null
    }

    @OptIn(ExperimentalEncodingApi::class)
    private fun encodeBitmapToBase64(bitmap: Bitmap, quality: Int = 80): String {
        // The JPEG bytes are encoded with the standard padded Base64 alphabet, matching the
        // image/jpeg prefix that makeReport adds.
        ByteArrayOutputStream().use { outputStream ->
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, outputStream)
            val encoded = Base64.encode(outputStream.toByteArray())
            return encoded
        }
    }
}
