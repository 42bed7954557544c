package app.util

/**
 * A file name for caching the content of url: its characters other than letters, digits, '.',
 * '-' and '_' become '_', and long names keep their end plus a hash of the whole url.
 */
fun getFileName(url: String): String {
    val safe = url.replace(Regex("[^A-Za-z0-9._-]"), "_")
    return if (safe.length <= 100) safe else "${url.hashCode().toUInt().toString(16)}_${safe.takeLast(80)}"
}
