/*
 * Lets a player manager receive the view binding it draws into.
 */
package face.yoga.skincare.app.training.player

import androidx.viewbinding.ViewBinding

interface PlayerBindingHost<VB : ViewBinding> {
    fun setPlayerViewBinding(playerBinding: VB, isLinearProgress: Boolean = false)
}
