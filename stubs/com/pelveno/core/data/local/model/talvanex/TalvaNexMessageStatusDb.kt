// Stand-in for the Pelveno push SDK (not served by any registry): not the vendor's code.
package com.pelveno.core.data.local.model.talvanex

/** Stored states of an inbox message. */
enum class TalvaNexMessageStatusDb {
    OPENED, DELETED;

    companion object {
        /** The state named [value]; OPENED for an unknown name. */
        fun a(value: String?): TalvaNexMessageStatusDb =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: OPENED
    }
}
