package com.dradario.custompromos.annotations.model

/**
 * Matching of config strings to enum constant names: exactly, or ignoring case.
 */
enum class NamePolicy {
    EQUALS,
    IGNORE_CASE,
}
