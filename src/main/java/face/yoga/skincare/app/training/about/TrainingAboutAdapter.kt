/*
 * Shows a list of AboutListItem values as header rows and exercise rows. getItemViewType turns
 * each item's class into a Type value. onCreateViewHolder maps that value back through
 * OnboardingChoiceValues.find and inflates the matching binding. onBindViewHolder hands the item
 * to the holder's bind. ListAdapter diffs submitted lists with ItemDiffCallback.
 */
package face.yoga.skincare.app.training.about

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import util2.ProviderHolder as OnboardingChoiceValues
import face.yoga.skincare.app.databinding.ItemTrainingExerciseBinding
import face.yoga.skincare.app.databinding.ItemTrainingHeaderBinding

class TrainingAboutAdapter : ListAdapter<AboutListItem, AboutViewHolder<AboutListItem>>(ItemDiffCallback()) {

    private class ItemDiffCallback : DiffUtil.ItemCallback<AboutListItem>() {
        /**
         * Items count as the same when equal, but their contents only match when they are the same
         * instance, so an equal but newly built item is rebound.
         */
        override fun areItemsTheSame(oldItem: AboutListItem, newItem: AboutListItem): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AboutListItem, newItem: AboutListItem): Boolean {
            return oldItem === newItem
        }
    }

    /**
     * The Int value of each entry is the RecyclerView view type: HEADER is 0 and ITEM is 1.
     */
    private enum class Type(override val value: Int) : OnboardingChoiceValues<Int> {
        HEADER(0), ITEM(1)
    }

    private fun createHeaderViewHolder(parent: ViewGroup): AboutViewHolder<AboutListItem> {
        val binding = ItemTrainingHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The holder is cast to the common generic type so both kinds fit one adapter type
        // parameter.
        return HeaderViewHolder(binding) as AboutViewHolder<AboutListItem>
    }

    private fun createItemViewHolder(parent: ViewGroup): AboutViewHolder<AboutListItem> {
        val binding = ItemTrainingExerciseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ExerciseViewHolder(binding) as AboutViewHolder<AboutListItem>
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AboutViewHolder<AboutListItem> {
        // The view type is the value of a Type entry
        return when (checkNotNull(OnboardingChoiceValues.find<Type>(viewType))) {
            Type.HEADER -> createHeaderViewHolder(parent)
            Type.ITEM -> createItemViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: AboutViewHolder<AboutListItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        // Each item class maps to one Type, so a new item kind needs a branch here plus a Type
        // entry and a holder.
        val type = when (getItem(position)) {
            is HeaderItem -> Type.HEADER
            is ExerciseItem -> Type.ITEM
        }

        return type.value
    }
}
