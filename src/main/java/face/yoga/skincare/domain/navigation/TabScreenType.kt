package face.yoga.skincare.domain.navigation

/**
 * Entries serialize by name. FACE_CARE_V2 maps to "newPelraLorFragment".
 */
enum class TabScreenType(override val value: String) : ScreenType {
    TODAY("todayFragment"),
    FACE_CARE_V2("newPelraLorFragment"),
    PROFILE_STATS("profileStatsFragment"),
    PROGRESS("progressFragment"),
    PRODUCTS("productsFragment"),
    // Tabs of older versions: they have no destination.
    SKIN_CARE_DIARY("skinCareDiaryFragment"),
    LOGIN("loginTabFragment"),
    FACE_CARE("pelraLorFragment"),
}
