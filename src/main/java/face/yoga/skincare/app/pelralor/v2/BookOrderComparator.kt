/*
 * Sorts books by ascending order value when the book list is built.
 */
package face.yoga.skincare.app.pelralor.v2

import face.yoga.skincare.domain.entity.strapi.BookEntity

internal class BookOrderComparator : Comparator<BookEntity> {
    override fun compare(a: BookEntity, b: BookEntity): Int =
        compareValues(a.order, b.order)
}
