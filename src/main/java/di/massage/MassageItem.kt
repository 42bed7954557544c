package di.massage

/**
 * A face massage as its about screen shows it. [type] is the massage id the tool label is chosen
 * by; the two Res fields are string resources.
 */
data class MassageItem(
    val id: Int,
    val type: Int,
    val minutes: Int,
    val titleRes: Int,
    val descriptionRes: Int,
)
