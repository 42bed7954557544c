package com.dradario.custompromos.exceptions

import com.dradario.custompromos.manager.module.ModuleResolveStrategy

/**
 * Thrown by a module whose output did not pass its checks; the strategy tells the pipe what to do.
 */
class ModuleOutputNotValidated(
    val resolveStrategy: ModuleResolveStrategy,
    message: String? = null,
) : Exception(message)
