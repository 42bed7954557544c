/*
 * Base for the consent dialogs: it reads typed arguments from the fragment bundle on first use
 * and, on creation, records in GDPR preferences that a dialog was shown.
 */
package com.dradario.gdpr.android.dialog

import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.annotation.RestrictTo
import androidx.fragment.app.DialogFragment
import app.gdpr.GdprPreferences
import app.consent.resources.ConsentBundleArguments

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
abstract class ConsentDialog : DialogFragment() {
    /**
     * Lazy because arguments are only reachable once set; requireArguments throws if the fragment
     * has none.
     */
    protected val consentArguments: ConsentBundleArguments by lazy {
        ConsentBundleArguments.fromBundle(requireArguments())
    }

    private val settingsHolder: GdprPreferences by lazy {
        GdprPreferences(requireContext())
    }

    private val dialogContext: ContextThemeWrapper by lazy {
        ContextThemeWrapper(requireContext(), consentArguments.themeResId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every onCreate, including recreation, so the flag is written again each time.
        settingsHolder.setGdprDialogShown(true)
    }
}
