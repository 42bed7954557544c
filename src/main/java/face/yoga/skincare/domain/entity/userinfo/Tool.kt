/*
 * Skincare tools with camelCase string ids; NONE_ABOVE stands for using none of them.
 */
package face.yoga.skincare.domain.entity.userinfo

enum class Tool(val id: String) {
    GUA_SHA("guaSha"),
    FACE_BRUSH("faceBrush"),
    ROLLER("roller"),
    MICRONEEDLING("microneedling"),
    LED_MASK("ledMask"),
    NONE_ABOVE("noneAbove")
}
