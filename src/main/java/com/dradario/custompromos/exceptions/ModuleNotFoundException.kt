package com.dradario.custompromos.exceptions

/**
 * Thrown when the config pipe has no output for the asked module.
 */
class ModuleNotFoundException(moduleClass: Class<*>) :
    Exception("Module not found in the config pipe: ${moduleClass.name}")
