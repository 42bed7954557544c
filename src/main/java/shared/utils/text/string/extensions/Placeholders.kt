package shared.utils.text.string.extensions

/** The name stored for a user who has not given one. */
fun String.Companion.placeholderName(): String = "placeholder_name"

/** What a name field shows in place of [placeholderName]: nothing. */
fun String.Companion.placeholderReplacement(): String = ""
