/*
 * Shows the points a completed session added to each face area, using ListAdapter and DiffCallback
 * to diff the submitted lists.
 */
package app.viewmodel.factory2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.PersonalProgramCompleteAreaItemBinding
import face.yoga.skincare.domain.usecase.userdetails.AddGeneratedProgramPointsUseCase

/** Grid of face areas with the points a completed session added to each. */
class AreasAdapter :
    ListAdapter<AddGeneratedProgramPointsUseCase.Result, ProgramPointsViewHolder>(DiffCallback) {

    /**
     * Each holder inflates its own item binding, attached to the parent later by RecyclerView.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgramPointsViewHolder =
        ProgramPointsViewHolder(
            PersonalProgramCompleteAreaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ProgramPointsViewHolder, position: Int) {
        // The holder's bind fills the row from the Result at this position.
        holder.bind(getItem(position))
    }

    private object DiffCallback : DiffUtil.ItemCallback<AddGeneratedProgramPointsUseCase.Result>() {
        /**
         * Results are matched by area, so a new point count for the same area updates that row in
         * place.
         */
        override fun areItemsTheSame(
            oldItem: AddGeneratedProgramPointsUseCase.Result,
            newItem: AddGeneratedProgramPointsUseCase.Result,
        ) = oldItem.area == newItem.area

        /**
         * The row is redrawn whenever equals on the whole Result reports a difference, for example
         * a changed point count.
         */
        override fun areContentsTheSame(
            oldItem: AddGeneratedProgramPointsUseCase.Result,
            newItem: AddGeneratedProgramPointsUseCase.Result,
        ) = oldItem == newItem
    }
}
