/*
 * Takes the last path segment and drops its final extension, so "a/b.tar.gz" gives "b.tar".
 */
package app.util

fun getFileNameWithoutExtension(path: String): String {
  return path.substringAfterLast("/").substringBeforeLast(".")
}
