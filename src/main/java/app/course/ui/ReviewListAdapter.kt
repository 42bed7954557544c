/*
 * Shows a fixed list of reviews, inflating a review row per holder and binding the review at each
 * position.
 */
package app.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReviewItemBinding
import face.yoga.skincare.domain.entity.course.ReviewEntity

class ReviewListAdapter(private val items: List<ReviewEntity>) :
    RecyclerView.Adapter<ReviewViewHolder>() {


    override fun onBindViewHolder(holder: ReviewViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReviewViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so layout params come from it.
        val binding = ReviewItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ReviewViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.count()
    }

}
