/*
 * Defines an in-app message view and a factory that picks its implementation from the fetched
 * message's layout type. Full-screen and pop-up layouts become an InAppPopupView, while bottom-bar
 * and slide-up layouts become an a_2. Only the a_2 branch receives the DismissListener.
 */
package app.iam.view

import android.app.Activity
import android.content.Context
import app.iam.IamFetchResult
import com.pelveno.core.data.remote.model.iam.message.InAppMessageContent
import com.pelveno.core.features.iam.PelvenoAndroidHandler
import com.pelveno.core.view.iam.container.slideup.a_2

internal interface InAppView {

    interface DismissListener {
        fun onDismiss()
    }

    fun show(activity: Activity)

    fun updateHeight(newHeight: Int)

    fun destroy()

    fun dismiss()

    companion object InAppViewFactory {
        fun create(
            context: Context,
            iamFetchResult: IamFetchResult,
            jsInterface: PelvenoAndroidHandler,
            dismissListener: DismissListener,
        ): InAppView {
            // This when is used as a value and has no else branch, so a new layout type will not
            // compile until it is mapped here.
            return when (iamFetchResult.layoutType) {
                InAppMessageContent.InAppLayoutType.FULL,
                InAppMessageContent.InAppLayoutType.POP_UP -> {
                    InAppPopupView(
                        context,
                        jsInterface,
                        iamFetchResult,
                    )
                }

                InAppMessageContent.InAppLayoutType.BOTTOM_BAR,
                InAppMessageContent.InAppLayoutType.SLIDE_UP -> {
                    a_2(
                        context,
                        jsInterface,
                        iamFetchResult,
                        dismissListener,
                    )
                }
            }
        }
    }
}
