/*
 * Converts a JSONArray into a list of its elements read as strings.
 */
package face.yoga.skincare.data.util

import org.json.JSONArray

fun JSONArray.toStringList(): List<String> =
    (0 until length()).map(this::getString)
