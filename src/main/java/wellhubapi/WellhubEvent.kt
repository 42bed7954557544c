package wellhubapi

/** One activity event as the Wellhub endpoint takes it; type is the event's category. */
data class WellhubEvent(
    val type: String,
    val gpwId: String,
    val publicId: String,
    val eventTitle: String,
    val date: String,
)
