package com.dradario.gdpr.base

/**
 * Configures the type of dialog
 */
enum class DialogType(
    /**
     * Dialog name from remote config
     */
    val remoteName: String,

    /**
     * Unique type of dialog.
     */
    val id: Int,

    /**
     * If true, the user has to make a decision on the consent dialog
     */
    val actionRequired: Boolean
) {
    UNDEFINED("undefined", -1, false),

    /**
     * No consent dialog to display
     */
    NONE("none", 0, false),

    GDPR("gdpr", 1, true),

    CCPA("ccpa", 2, true);

    companion object {
        /**
         * Unknown ids fall back to NONE, meaning no dialog.
         */
        fun findById(id: Int): DialogType = values().find { it.id == id } ?: NONE
        /**
         * Unknown remote names fall back to GDPR, which requires a user action.
         */
        fun findByRemoteName(remoteName: String): DialogType = values().find { it.remoteName == remoteName } ?: GDPR
    }
}
