/*
 * Lists problem types as chips and passes each tapped problem through its view holder to the
 * supplied callback.
 */
package app.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.NewPelraLorProblemChipBinding
import face.yoga.skincare.domain.entity.course.ProblemType

class ProblemTypeAdapter(
    private val onProblemClick: (ProblemType) -> Unit
) : ListAdapter<ProblemType, ProblemViewHolder>(ProblemTypeDiffCallback()) {
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProblemViewHolder {
        val binding = NewPelraLorProblemChipBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        // The click callback is handed over once per holder, and the holder re-attaches it to the
        // current problem on every bind.
        return ProblemViewHolder(binding, onProblemClick)
    }
    
    override fun onBindViewHolder(holder: ProblemViewHolder, position: Int) {
        holder.bindProblem(getItem(position))
    }
    
    private class ProblemTypeDiffCallback : DiffUtil.ItemCallback<ProblemType>() {
        override fun areItemsTheSame(oldItem: ProblemType, newItem: ProblemType): Boolean {
            // Problem types compare by equality, so an equal value counts as both the same item
            // and unchanged, and DiffUtil rebinds nothing for it.
            return oldItem == newItem
        }
        
        override fun areContentsTheSame(oldItem: ProblemType, newItem: ProblemType): Boolean {
            return oldItem == newItem
        }
    }
}
