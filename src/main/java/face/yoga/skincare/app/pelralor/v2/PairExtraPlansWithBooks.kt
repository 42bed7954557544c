/*
 * Pairs extra plans with books in the shape that applyBooks destructures.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.purchase.ExtraPlanEntity
import face.yoga.skincare.domain.entity.strapi.BookEntity

private fun List<ExtraPlanEntity>.pairExtraPlansWithBooks(books: List<BookEntity>) = Pair(this, books)
