/*
 * Premium flag plus optional string key-value pairs that default to an empty map.
 */
package app.support

data class UserParams(
    val isPremium: Boolean,
    val customParams: Map<String, String> = emptyMap()
)
