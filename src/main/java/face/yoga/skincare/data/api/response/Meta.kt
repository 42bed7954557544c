/*
 * Wraps the pagination block of a paged response; @Keep protects it from shrinking.
 */
package face.yoga.skincare.data.api.response

import androidx.annotation.Keep

@Keep
data class Meta(val pagination: Pagination)
