/*
 * Percent-encodes a string for URLs. It converts the text to UTF-8, keeps each byte that is an
 * unreserved ASCII character, and writes every other byte as % followed by two uppercase hex
 * digits.
 */
package app.url

import java.util.Locale

private fun Int.isUnreservedChar(): Boolean =
    this in 'a'.code..'z'.code ||
            this in 'A'.code..'Z'.code ||
            this in '0'.code..'9'.code ||
            this == '-'.code ||
            this == '.'.code ||
            this == '_'.code ||
            this == '~'.code

/**
 * Pads single digits, so 10 gives "%0A" and a space gives "%20".
 */
private fun Int.toPercentHex(): String {
    val hex = Integer.toString(this, 16)
        .uppercase(Locale.ROOT)
        .let { if (it.length == 1) "0$it" else it }
    return "%$hex"
}

internal fun String.encodeUrl(): String {
    return buildString {
        this@encodeUrl
            .encodeToByteArray()
            .map { it.toInt() and 0xFF }
            .forEach { int ->
                with(int) {
                    // Bytes are masked with 0xFF to be non-negative, so é encodes as %C3%A9.
                    when {
                        isUnreservedChar() -> append(this.toChar())
                        else -> append(this.toPercentHex())
                    }
                }
            }
    }
}
