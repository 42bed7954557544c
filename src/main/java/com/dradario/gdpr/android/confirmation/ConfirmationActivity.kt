/*
 * Base for the consent confirmation screens. onCreate applies the theme from an intent extra and
 * the requested orientation before super.onCreate, then inflates the subclass layout and keeps
 * immersive mode on. Subclasses provide layoutResId and build launch intents through the shared
 * createIntent.
 */
package com.dradario.gdpr.android.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import app.consent.resources.GdprStyle
import app.consent.resources.enableImmersiveMode
import com.dradario.gdpr.android.controller.ScreenOrientation
import com.dradario.gdpr.android.controller.applyRequestedOrientation
import com.dradario.gdpr.android.controller.putScreenOrientation

internal abstract class ConfirmationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView, or views inflate with
        // the wrong theme; without the extra the default consent theme is used.
        setTheme(intent.getIntExtra(CONSENT_APP_THEME_ID, GdprStyle.Theme_Al_gdpr_ConsentAppTheme))
        applyRequestedOrientation()
        super.onCreate(savedInstanceState)
        setContentView(layoutResId)
        window?.enableImmersiveMode()
        window?.decorView?.setOnSystemUiVisibilityChangeListener {
            onSystemUiChanged(it)
        }
    }

    /**
     * Read by the base onCreate, so subclasses must initialise it as a property, which happens
     * before onCreate runs.
     */
    abstract val layoutResId: Int

    protected fun setupToolbarInsets(toolbar: View) {
        // Top padding equals the status-bar inset so toolbar content sits below the bar; insets
        // are returned unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(toolbar) { view: View, insets: WindowInsetsCompat ->
            view.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
            insets
        }
    }


    private fun onSystemUiChanged(visibility: Int) {
        window?.enableImmersiveMode()
    }

    protected companion object {

        private const val CONSENT_APP_THEME_ID: String = "theme_res_id"

        /**
         * clazz picks which concrete confirmation screen the intent opens, and the theme and
         * orientation extras are attached for its onCreate.
         */
        fun <T : ConfirmationActivity> createIntent(
            activity: FragmentActivity,
            @StyleRes themeResId: Int,
            screenOrientation: ScreenOrientation,
            clazz: Class<T>
        ): Intent {
            return Intent(activity, clazz)
                .putExtra(CONSENT_APP_THEME_ID, themeResId)
                .putScreenOrientation(screenOrientation)
        }
    }
}
