/*
 * Value holder for a buffered event, with equality and hashing over name, params and timed,
 * matching what a data class would generate.
 */
package analytics.tracking

class CachedEvent(val name: String, val params: Map<String, String>, val timed: Boolean) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CachedEvent) return false

        if (name != other.name) return false
        if (params != other.params) return false
        if (timed != other.timed) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + params.hashCode()
        // Standard 31-based combining, where timed adds 1 or 0; equal events therefore always
        // share a hash.
        result = 31 * result + (if (timed) 1 else 0)
        return result
    }

    override fun toString(): String = "CachedEvent(name=$name, params=$params, timed=$timed)"
}
