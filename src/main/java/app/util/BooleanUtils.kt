/*
 * Treats a null Boolean as false when checking for true.
 */
package app.util

private infix fun Boolean?.orDefault(value: Boolean) = this ?: value

internal fun Boolean?.isTrue(): Boolean = this orDefault false
