/*
 * Feeds a RecyclerView a flat list that mixes category headers and exercise items, each drawn from
 * its own inflated layout. ListAdapter keeps the list and works out updates with ItemDiffCallback.
 * getItemViewType turns each entry into an int through the private Type enum, and
 * onCreateViewHolder turns that int back into a holder kind. Binding is the same call for both
 * kinds.
 */
package face.yoga.skincare.app.pelralor.exercises

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import common.shared.base.utils.values.OnboardingChoiceValues
import common.shared.base.utils.values.findByValue
import face.yoga.skincare.app.databinding.ExerciseCategoryBinding
import face.yoga.skincare.app.databinding.ExerciseItemBinding

class FaceExerciseAdapter(private val onExerciseClicked: (Int) -> Unit) :
    ListAdapter<FaceExerciseListItem, ExerciseViewHolder<FaceExerciseListItem>>(ItemDiffCallback()) {

    /**
     * Neither when here nor the one in onCreateViewHolder has an else branch, so a new
     * FaceExerciseListItem subtype needs a new Type constant and a branch in both. For example, a
     * header yields CATEGORY with value 0, and onCreateViewHolder(0) resolves back to CATEGORY.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is FaceExerciseCategoryHeader -> Type.CATEGORY
            is FaceExerciseItem -> Type.ITEM
        }.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciseViewHolder<FaceExerciseListItem> {
        return when (Type.values().findByValue(viewType)) {
            Type.CATEGORY -> createCategoryViewHolder(parent)
            Type.ITEM -> createItemViewHolder(parent)
        }
    }

    private fun createCategoryViewHolder(parent: ViewGroup): ExerciseViewHolder<FaceExerciseListItem> {
        // The parent supplies layout params, and attach is false because RecyclerView adds the
        // view itself.
        val binding = ExerciseCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CategoryViewHolder(binding)
    }

    private fun createItemViewHolder(parent: ViewGroup): ExerciseViewHolder<FaceExerciseListItem> {
        val binding = ExerciseItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Only item rows get the click callback; header rows get none.
        return ItemViewHolder(binding, onExerciseClicked)
    }

    override fun onBindViewHolder(holder: ExerciseViewHolder<FaceExerciseListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    private enum class Type(override val value: Int) : OnboardingChoiceValues<Int> {
        CATEGORY(0),
        ITEM(1),
    }

    private class ItemDiffCallback : DiffUtil.ItemCallback<FaceExerciseListItem>() {

        /**
         * Rows match only when they are the same instance, so an equal but newly built object
         * counts as a removal plus an insertion rather than a change.
         */
        override fun areItemsTheSame(
            oldItem: FaceExerciseListItem,
            newItem: FaceExerciseListItem
        ): Boolean = oldItem === newItem

        override fun areContentsTheSame(
            oldItem: FaceExerciseListItem,
            newItem: FaceExerciseListItem
        ): Boolean = oldItem == newItem
    }
}
