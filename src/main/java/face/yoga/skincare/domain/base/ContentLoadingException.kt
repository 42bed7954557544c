/*
 * Exception carrying the failed content load's cause, which may be null.
 */
package face.yoga.skincare.domain.base

class ContentLoadingException(override val cause: Throwable?) : Exception()
