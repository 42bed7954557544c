/*
 * Shared null defaults used by the optional long and string preference holders.
 */
package prefs.storage

internal val defaultOptionalLong: Long? = null
internal val defaultOptionalString: String? = null
