/*
 * Holds private string keys equal to the free and premium lock type values.
 */
@file:JvmName("ProgramDayEntityKt")

package face.yoga.skincare.domain.entity

private const val FREE_KEY: String = "free"

private const val PREMIUM_KEY: String = "premium"
