/*
 * Stores one named event parameter whose value may be null. Equality and hashing cover both
 * fields, so EventDb parameter lists compare by their contents.
 */
package app.db.events

class ParameterDb(
    val name: String,
    val value: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ParameterDb) return false

        if (name != other.name) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ParameterDb(name=$name, value=$value)"
    }
}
