/*
 * Shows the consent prompt as a full-screen dialog fragment. show() stores the arguments in the
 * bundle, makes the dialog cancelable only in LIGHT access mode and adds it to the activity's
 * fragment manager. onCreateView inflates the binding, and onViewCreated then wires the views: the
 * next button accepts consent, the settings link shows only for CCPA, the subtitle gets legal
 * links and the header picks its image. Each resume reapplies immersive mode after a short delay.
 */
package com.dradario.gdpr.android.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.annotation.RestrictTo
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentActivity
import com.dradario.gdpr.android.controller.ConsentController
import com.dradario.gdpr.android.controller.Publisher
import com.dradario.gdpr.base.AccessMode
import com.dradario.gdpr.base.DialogType
import gdpr.GdprFullScreenDialogBinding
import app.consent.resources.ConsentBundleArguments
import app.consent.resources.GdprDrawable
import app.consent.resources.enableImmersiveMode

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
internal class FullScreenConsentDialog : ConsentDialog() {

    /**
     * Set in onCreateView; while it is null, bindViews returns without doing anything.
     */
    private var binding: GdprFullScreenDialogBinding? = null
    private val tag = "FullScreenConsentDialog"
    val dialogTag: String
        get() = tag

    private val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> GdprFullScreenDialogBinding
        get() = GdprFullScreenDialogBinding::inflate

    private fun bindViews() {
        val binding = binding ?: return
        with(binding) {
            nextButton.setOnClickListener {
                ConsentController.acceptConsent()
            }

            // Invisible rather than gone, so non-CCPA dialogs keep the settings link's layout
            // space.
            settingsText.visibility = if (consentArguments.dialogType != DialogType.CCPA)
                View.INVISIBLE else View.VISIBLE
            settingsText.paintFlags = settingsText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            settingsText.setOnClickListener { ConsentController.openSettings() }

            subtitleText.updateFullScreenSubtitle(requireContext().applicationContext, consentArguments)

            headerImage.apply {
                when {
                    // A non-negative header id from the arguments wins; any negative id falls
                    // through, so EXTRAMILE gets its own image and every other publisher gets the
                    // default one.
                    consentArguments.headerImageResId >= 0 -> setImageResource(consentArguments.headerImageResId)
                    consentArguments.publisher == Publisher.EXTRAMILE ->
                        setImageResource(GdprDrawable.ic_al_gdpr_header_extramile)
                    else ->
                        setImageResource(GdprDrawable.ic_al_gdpr_header_dradario)
                }
                // Pads the header's top by the status bar inset and returns the insets unchanged
                // so they pass on to other views.
                ViewCompat.setOnApplyWindowInsetsListener(this) { v: View, insets: WindowInsetsCompat ->
                    v.setPadding(0, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, 0, 0)
                    insets
                }
            }
        }
    }

    /**
     * The theme comes from the arguments, so super.onCreateDialog builds the dialog with it.
     */
    override fun getTheme() = consentArguments.themeResId

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // FLAG_NOT_FOCUSABLE keeps the dialog window from taking input focus.
        dialog.window?.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = bindingInflater(inflater, container, false)
        val fakeRoot = binding?.root ?: return null
        dialog?.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // requestFeature must run before the dialog's content is set, which DialogFragment
            // does after onCreateView returns.
            window.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return fakeRoot
    }

    override fun onResume() {
        super.onResume()
        // Delayed by 50 ms so immersive mode is applied after the window is shown; if view is
        // null, nothing is scheduled.
        view?.postDelayed({
            dialog?.window?.let { window -> window.enableImmersiveMode() }
        }, 50)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
    }

    companion object {
        internal fun show(
            fragmentActivity: FragmentActivity,
            arguments: ConsentBundleArguments
        ) {
            FullScreenConsentDialog().apply {
                this.arguments = arguments.toBundle()
                // In LIGHT mode, back presses and outside taps dismiss the dialog; in other modes
                // they are ignored.
                this.isCancelable = arguments.accessMode == AccessMode.LIGHT
                show(fragmentActivity.supportFragmentManager, dialogTag)
            }
        }
    }
}
