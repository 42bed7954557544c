package com.dradario.custompromos.manager.module

/**
 * What the config pipe does when a module rejects its output: run the pipe again, or fail.
 */
enum class ModuleResolveStrategy {
    NEED_TO_RETRY,
    FAIL,
}
