package promo

import face.yoga.skincare.domain.entity.PromoOpenContent

/**
 * Opens a paywall for locked content and, after a purchase, opens the content that was tapped.
 * Implemented by face.yoga.skincare.app.AppPromoPurchaseManager.
 */
interface PromoPurchaseManager {

    /** Remembers [content] and opens the paywall. */
    suspend fun clickLockedContent(content: PromoOpenContent)

    /** Opens the content remembered by [clickLockedContent], if any. */
    suspend fun openPendingContent()

    /** Same as [clickLockedContent]. */
    suspend fun openPromo(promo: PromoOpenContent) = clickLockedContent(promo)
}
