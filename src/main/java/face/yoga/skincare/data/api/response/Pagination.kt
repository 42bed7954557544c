/*
 * Page index, number of pages, page size and total item count of a result.
 */
package face.yoga.skincare.data.api.response

import androidx.annotation.Keep

@Keep
data class Pagination(val page: Int, val pageCount: Int, val pageSize: Int, val total: Int)
