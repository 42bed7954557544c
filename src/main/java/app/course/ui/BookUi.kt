/*
 * Pairs a possibly null book entity with a purchased flag, which defaults to false.
 */
package app.course.ui

import face.yoga.skincare.domain.entity.strapi.BookEntity

data class BookUi(
    val book: BookEntity? = null,
    val isBought: Boolean = false
)
