package face.yoga.skincare.app.utils

import androidx.navigation.NavOptions

/** Navigation options of the screen routes: fading by default, sliding where asked. */
object NavOptionsUtils {
    fun defaultNavOptions(): NavOptions = fadeNavOptions

    fun defaultOptions(): NavOptions = fadeNavOptions

    fun createNavOptions(): NavOptions = fadeNavOptions

    fun reportNavOptions(): NavOptions = fadeNavOptions

    fun reportOptions(): NavOptions = fadeNavOptions
}

fun getFadeNavOptions(): NavOptions = fadeNavOptions

fun getSlideNavOptions(): NavOptions = slideNavOptions
