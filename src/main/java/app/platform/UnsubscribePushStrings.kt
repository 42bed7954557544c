/*
 * Supplies the unsubscribe-push title and description as primary and secondary text. Both strings
 * are read from the application context once, at construction.
 */
package app.platform

import android.content.Context
import app.api.Labeled
import javax.inject.Inject
import javax.inject.Named
import app.resources5.StringResources

class UnsubscribePushStrings @Inject constructor(
    @Named("NAMED_APP_CONTEXT") private val context: Context,
) : Labeled {

    /**
     * Resolved eagerly and cached, so later configuration or locale changes don't update these
     * values.
     */
    private val unsubscribeTitle = context.getString(StringResources.unsubscribe_push_title)
    private val unsubscribeDescription = context.getString(StringResources.unsubscribe_push_description)

    /**
     * The primary text is the title; the secondary text is the description.
     */
    override fun getPrimaryText(): String {
        return unsubscribeTitle
    }

    override fun getSecondaryText(): String {
        return unsubscribeDescription
    }
}
