package face.yoga.skincare.data.repository

import com.google.gson.reflect.TypeToken
import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.data.model.MassageModel
import face.yoga.skincare.data.util.GsonUtil
import face.yoga.skincare.domain.base.Either
import face.yoga.skincare.domain.base.map
import app.usecase.UseCaseParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject
import app.api.FileContentLoader

class AndroidAssetsRepository @Inject constructor(
    private val assetsResolver: FileContentLoader
) : MassageRepository, AssetsRepository {

    private companion object {
        const val FACE_MASSAGES_FILE = "data/face_massages.json"
        const val BEAUTY_INSIGHTS_FILE = "data/beauty_insights.json"
    }

    /**
     * Loading and parsing the asset file both run on the IO dispatcher.
     */
    override suspend fun fetchMassages() : Either<UseCaseParams, List<MassageModel>> = withContext(Dispatchers.IO) {
        return@withContext assetsResolver
            .loadFile(FACE_MASSAGES_FILE)
            .map {
                // The anonymous TypeToken subclass keeps the generic List<MassageModel> type,
                // which a plain class literal would erase.
                val type = object : TypeToken<List<MassageModel>>() {}.type
                GsonUtil.gson().fromJson<List<MassageModel>>(it, type)
            }
    }

    override suspend fun loadBeautyInsightModels(): Either<UseCaseParams, List<BeautyInsightModel>> = withContext(Dispatchers.IO) {
        assetsResolver.loadFile(BEAUTY_INSIGHTS_FILE).map {
            GsonUtil.gson().fromJson<List<BeautyInsightModel>>(it, object : TypeToken<List<BeautyInsightModel>>() {}.type)
        }
    }
}
