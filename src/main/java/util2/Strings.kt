package util2

/** The empty string, for defaults written as `String.empty()`. */
fun String.Companion.empty(): String = ""

/** The default value of a string field: the empty string. */
fun String.Companion.defaultString(): String = ""
