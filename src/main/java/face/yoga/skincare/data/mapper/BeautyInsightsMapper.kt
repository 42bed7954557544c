package face.yoga.skincare.data.mapper

import android.content.Context
import face.yoga.skincare.data.model.BeautyInsightModel
import face.yoga.skincare.domain.entity.beautyinsights.BeautyInsightEntity
import javax.inject.Inject

/**
 * A stored beauty insight as the domain sees it: its title names a string resource of the app,
 * its image key an asset file.
 */
class BeautyInsightsMapper @Inject constructor(private val context: Context) {

    fun toEntity(model: BeautyInsightModel) = BeautyInsightEntity(
        id = model.id,
        title = context.resources.getIdentifier(model.titleRes, "string", context.packageName),
        textHtml = model.textHtml,
        imageUri = "file:///android_asset/${model.imageKey}"
    )
}
