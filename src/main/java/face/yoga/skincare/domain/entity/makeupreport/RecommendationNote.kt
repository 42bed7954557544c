/*
 * Wraps a NoteType; equality and copy come from the data class.
 */
package face.yoga.skincare.domain.entity.makeupreport

data class RecommendationNote(val type: NoteType)
