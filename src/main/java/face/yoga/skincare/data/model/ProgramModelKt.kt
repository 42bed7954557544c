/*
 * Sets the JVM class name for this file's top-level constant.
 */
@file:JvmName("ProgramModelKt")

package face.yoga.skincare.data.model

/**
 * Program id given to the initial progress record.
 */
const val GENERATED_PROGRAM_ID = 1
