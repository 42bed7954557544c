package face.yoga.skincare.app.resolver

import android.content.Context
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import javax.inject.Inject

/** String resources read in the app's current language. */
class AndroidStringResLocalizationResolver @Inject constructor(
    private val context: Context
) : StringResLocalizationResolver {
    override fun getString(resId: Int): String = context.getString(resId)
}
