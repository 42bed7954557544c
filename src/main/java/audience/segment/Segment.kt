/*
 * Immutable value holding a segment's id, name and slug; equality compares all three fields.
 */
package audience.segment

data class Segment(
        val id: String,
        val name: String,
        val slug: String
)
