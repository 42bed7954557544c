/*
 * Builds the view model's book list from a pair of purchase plans and books. It keeps the books
 * whose productKey matches some planKey and that are available for sale. These are sorted by order
 * and each is marked bought from its matching plan.
 */
package face.yoga.skincare.app.pelralor.v2

import app.course.ui.BookUi
import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.entity.strapi.BookEntity

private fun PelraLorViewModel.applyBooks(booksByPurchase: Pair<List<ExtraPlanEntity>?, List<BookEntity>>) {
    val (purchaseEntities, bookEntities) = booksByPurchase

    // A null plan list sets the books to null, unlike the empty cases, which get placeholders.
    mutableBooks.value = if (purchaseEntities == null) {
        null
    } else if (purchaseEntities.isEmpty() || bookEntities.isEmpty()) {
        // Placeholder items while plans or books are not available
        List(3) { BookUi() }
    } else {
        bookEntities
            .filter { bookEntity -> bookEntity.productKey in purchaseEntities.map { it.planKey } }
            .filter { it.availableForSale }
            .sortedWith(BookOrderComparator())
            .map { bookEntity ->
                val plan = purchaseEntities.firstOrNull { planEntity ->
                    planEntity.planKey == bookEntity.productKey
                }

                val isBought = plan?.isBought ?: false

                BookUi(bookEntity, isBought)
            }
    }
}
