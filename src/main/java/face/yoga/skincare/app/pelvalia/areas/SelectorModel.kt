/*
 * Holds a button id, an image id and a mutable selected flag.
 */
package face.yoga.skincare.app.pelvalia.areas

internal data class SelectorModel(
    val buttonId: Int,
    val imageId: Int,
    var isSelected: Boolean
)
