/*
 * Shows a fixed list of image strings, one PhotoViewHolder per entry.
 */
package app.course.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerImageBinding

internal class PhotoAdapter(
    private val items: List<String>,
) : RecyclerView.Adapter<PhotoViewHolder>() {

    override fun onBindViewHolder(holder: PhotoViewHolder, position: Int) {

        holder.bindImage(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhotoViewHolder {

        val binding = ShimmerImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return PhotoViewHolder(binding)
    }

    /**
     * The list is taken once at construction and never replaced, so showing other images needs a
     * new adapter.
     */
    override fun getItemCount(): Int {

        return items.size
    }
}
