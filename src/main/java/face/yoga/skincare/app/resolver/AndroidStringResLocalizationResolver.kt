package face.yoga.skincare.app.resolver

import android.content.Context
import face.yoga.skincare.domain.resolver.StringResLocalizationResolver
import javax.inject.Inject
import javax.inject.Named

/** The app's string resources, in the language the app runs in. */
class AndroidStringResLocalizationResolver @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val context: Context,
) : StringResLocalizationResolver {

    override fun getString(resId: Int): String = context.getString(resId)
}
