/*
 * Turns JoinClubItem values into inflated ItemJoinClubBinding rows, one row per item. Each row
 * fills two image views and two date texts. The whole list is swapped through setItems and then
 * rebound.
 */
package face.yoga.skincare.app.onboarding.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import face.yoga.skincare.app.databinding.ItemJoinClubBinding

/** The members' cards of the scrollable paywall. */
class JoinClubAdapter : RecyclerView.Adapter<JoinClubAdapter.ViewHolder>() {

    private var items: List<JoinClubItem> = emptyList()

    fun setItems(items: List<JoinClubItem>) {
        this.items = items
        // No diff is computed, so every visible row rebinds after each call, even when the new
        // list equals the old one.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemJoinClubBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows only ever see items set through setItems, so a position below getItemCount always
        // indexes this list.
        val item = items[position]
        with(holder.binding) {
            imageFirst.setImageResource(item.firstImage)
            textFirst.text = item.firstDate
            imageSecond.setImageResource(item.secondImage)
            textSecond.text = item.secondDate
        }
    }

    class ViewHolder(val binding: ItemJoinClubBinding) : RecyclerView.ViewHolder(binding.root)
}
