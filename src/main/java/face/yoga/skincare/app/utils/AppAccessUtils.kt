package face.yoga.skincare.app.utils

import android.content.Context
import androidx.fragment.app.Fragment
import app.di.MainActivitySubcomponent
import face.yoga.skincare.app.FacetoryApp
import face.yoga.skincare.app.main.MainActivity

/**
 * Ways in to the application object, the hosting [MainActivity] and its DI subcomponent.
 * Each throws when called outside the running app (another Application or a detached fragment).
 */
fun Context.getApp(): FacetoryApp = applicationContext as FacetoryApp

fun Fragment.getApp(): FacetoryApp = requireContext().getApp()

fun Fragment.getMainActivity(): MainActivity = requireActivity() as MainActivity

fun Fragment.requireMainActivity(): MainActivity = getMainActivity()

@JvmName("getMainActivityOf")
fun getMainActivity(fragment: Fragment): MainActivity = fragment.getMainActivity()

/** The activity subcomponent built in [MainActivity]; every fragment injects itself from it. */
val MainActivity.appComponent: MainActivitySubcomponent get() = activitySubComponent

val MainActivity.mainActivitySubcomponent: MainActivitySubcomponent get() = activitySubComponent

fun MainActivity.mainActivitySubcomponent(): MainActivitySubcomponent = activitySubComponent

@JvmName("mainActivitySubcomponentOf")
fun MainActivity.getMainActivitySubcomponent(): MainActivitySubcomponent = activitySubComponent

fun MainActivity.subcomponent(): MainActivitySubcomponent = activitySubComponent

fun Fragment.getAppComponent(): MainActivitySubcomponent = getMainActivity().activitySubComponent

fun Fragment.requireAppComponent(): MainActivitySubcomponent = getAppComponent()
