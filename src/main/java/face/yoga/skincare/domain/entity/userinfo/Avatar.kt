package face.yoga.skincare.domain.entity.userinfo

/**
 * The profile pictures a user can choose, one per drawable `change_avatar_image_N`: two per
 * [AvatarCategory], a younger ([YOUNGER_AGE]) and an older ([OLDER_AGE]) face, in category order.
 * [imageName] is the drawable's name; [imageUrl] is the key the profile stores for the choice
 * (the same name, as the pictures ship with the app).
 */
enum class Avatar(val imageName: String, val category: AvatarCategory, val age: Int) {
    AVATAR_0("change_avatar_image_0", AvatarCategory.DEFAULT, 30),
    AVATAR_1("change_avatar_image_1", AvatarCategory.DEFAULT, 50),
    AVATAR_2("change_avatar_image_2", AvatarCategory.AFRICAN, 30),
    AVATAR_3("change_avatar_image_3", AvatarCategory.AFRICAN, 50),
    AVATAR_4("change_avatar_image_4", AvatarCategory.RED_HEAD, 30),
    AVATAR_5("change_avatar_image_5", AvatarCategory.RED_HEAD, 50),
    AVATAR_6("change_avatar_image_6", AvatarCategory.MIDDLE_EASTERN, 30),
    AVATAR_7("change_avatar_image_7", AvatarCategory.MIDDLE_EASTERN, 50),
    AVATAR_8("change_avatar_image_8", AvatarCategory.CAUCASIAN, 30),
    AVATAR_9("change_avatar_image_9", AvatarCategory.CAUCASIAN, 50),
    AVATAR_10("change_avatar_image_10", AvatarCategory.LONG_HAIR, 30),
    AVATAR_11("change_avatar_image_11", AvatarCategory.LONG_HAIR, 50),
    AVATAR_12("change_avatar_image_12", AvatarCategory.ASIAN, 30),
    AVATAR_13("change_avatar_image_13", AvatarCategory.ASIAN, 50),
    AVATAR_14("change_avatar_image_14", AvatarCategory.HIJAB, 30),
    AVATAR_15("change_avatar_image_15", AvatarCategory.HIJAB, 50),
    AVATAR_16("change_avatar_image_16", AvatarCategory.LATINO, 30),
    AVATAR_17("change_avatar_image_17", AvatarCategory.LATINO, 50),
    AVATAR_18("change_avatar_image_18", AvatarCategory.SHORT_HAIR, 30),
    AVATAR_19("change_avatar_image_19", AvatarCategory.SHORT_HAIR, 50),
    AVATAR_20("change_avatar_image_20", AvatarCategory.NATIVE, 30),
    AVATAR_21("change_avatar_image_21", AvatarCategory.NATIVE, 50);

    val imageUrl: String get() = imageName

    companion object {
        private const val YOUNGER_AGE = 30
        private const val OLDER_AGE = 50

        /** The avatar stored under [imageUrl], or null for none or an unknown key. */
        fun getByImageUrl(imageUrl: String?): Avatar? =
            imageUrl?.let { url -> entries.firstOrNull { it.imageUrl == url } }

        /** The default-category avatar whose age is nearest to [age] (the younger one on a tie). */
        fun getByAge(age: Int): Avatar {
            val defaults = entries.filter { it.category == AvatarCategory.DEFAULT }
            return defaults.minBy { kotlin.math.abs(it.age - age) }
        }
    }
}
