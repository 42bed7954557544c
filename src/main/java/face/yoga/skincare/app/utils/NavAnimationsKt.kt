/*
 * Navigation animation presets. Each getter builds a new NavOptions on every access.
 */
package face.yoga.skincare.app.utils

import androidx.navigation.NavOptions
import face.yoga.skincare.app.R.anim as AnimationResourceIds

val fadeNavOptions: NavOptions
    get() = NavOptions.Builder()
        .setEnterAnim(AnimationResourceIds.fade_enter)
        .setPopEnterAnim(AnimationResourceIds.fade_enter)
        .build()

val slideNavOptions: NavOptions
    get() = NavOptions.Builder()
        .setEnterAnim(AnimationResourceIds.slide_in_right)
        .setExitAnim(AnimationResourceIds.slide_out_left)
        .setPopEnterAnim(AnimationResourceIds.slide_in_left)
        .setPopExitAnim(AnimationResourceIds.slide_out_right)
        .build()
