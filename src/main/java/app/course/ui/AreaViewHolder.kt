/*
 * Binds one face part to a list row, showing its label and area image, and sends row taps to the
 * callback.
 */
package app.course.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.NewPelraLorAreaItemBinding
import app.profile.ui.imageAreaRes
import app.profile.ui.labelRes
import face.yoga.skincare.domain.entity.userinfo.FacePart

class AreaViewHolder(
    private val binding: NewPelraLorAreaItemBinding,
    private val onAreaClick: (FacePart) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: FacePart) {
        binding.textTitle.setText(binding.root.context.getString(item.labelRes()))
        binding.imageArea.setImageResource(item.imageAreaRes())

        // The listener is replaced on each bind, so a recycled row reports the face part it now
        // shows, not an earlier one.
        binding.root.setOnClickListener {
            onAreaClick(item)
        }
    }
}
