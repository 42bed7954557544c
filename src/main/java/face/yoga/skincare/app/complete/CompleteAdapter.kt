/*
 * Shows a list of ProfileStat rows in a RecyclerView. setItems swaps in a whole new list and
 * redraws it. Each row shows the area's picture and label, the stat's total in parentheses and its
 * value with a plus sign.
 */
package face.yoga.skincare.app.complete

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PersonalProgramCompleteAreaItemBinding
import app.profile.ui.imageAreaRes
import app.profile.ui.labelRes
import face.yoga.skincare.app.profile.profilestats.ProfileStat

/** The face areas a training added points to, each with the points added and the total before. */
class CompleteAdapter : RecyclerView.Adapter<CompleteAdapter.ViewHolder>() {

    private var items: List<ProfileStat> = emptyList()

    /**
     * Replaces the list outright and redraws every row, since no diff is computed; an empty list
     * leaves no rows.
     */
    fun setItems(items: List<ProfileStat>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(PersonalProgramCompleteAreaItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            imageArea.setImageResource(item.area.imageAreaRes())
            textTitle.text = root.context.getString(item.area.labelRes())
            // For a total of 12 and a value of 3, the row reads (12) and then +3.
            textPointsAll.text = "(${item.total})"
            textPointsResult.text = "+${item.value}"
        }
    }

    class ViewHolder(val binding: PersonalProgramCompleteAreaItemBinding) : RecyclerView.ViewHolder(binding.root)
}
