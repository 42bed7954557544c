/*
 * Avatar styles, each with a lowercase snake_case name used for analytics.
 */
package face.yoga.skincare.domain.entity.userinfo

enum class AvatarCategory(val analyticsName: String)
{
    /**
     * DEFAULT is listed first, so it has ordinal 0.
     */
    DEFAULT("default"),
    AFRICAN("african"),
    RED_HEAD("red_head"),
    MIDDLE_EASTERN("middle_eastern"),
    CAUCASIAN("caucasian"),
    LONG_HAIR("long_hair"),
    ASIAN("asian"),
    HIJAB("hijab"),
    LATINO("latino"),
    SHORT_HAIR("short_hair"),
    NATIVE("native"),
    ;
}
