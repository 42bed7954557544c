/*
 * Stores each Boolean it receives into the shared Ref.BooleanRef its caller holds.
 */
package face.yoga.skincare.data.repository

import kotlin.jvm.internal.Ref

internal class InitFlagSetter(private val flag: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        flag.element = it
    }
}
