/*
 * Deep link login methods, each carrying the string value it matches.
 */
package face.yoga.skincare.domain.entity

enum class DeepLinkLoginType(val value: String) {
    GOOGLE("google.com"),
    FACEBOOK("facebook.com"),
    PASSWORD("password"),
    DEFAULT(""),
    UNIDENTIFIED("unidentified");
}
