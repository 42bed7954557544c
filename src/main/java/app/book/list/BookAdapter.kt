/*
 * Shows a list of books in a RecyclerView. Each row is built from a binding and gets the shared
 * click callback. DiffUtil matches rows by the book's product key and redraws a row when its data
 * is no longer equal.
 */
package app.book.list

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import app.binding.BookItemBinding
import app.course.ui.BookUi

class BookAdapter(
    private val onBookClicked: (BookUi) -> Unit,
) : ListAdapter<BookUi, BookViewHolder>(BookDiffCallback()) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BookViewHolder {
        return BookViewHolder(
            binding = BookItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onBookClicked = onBookClicked,
        )
    }

    override fun onBindViewHolder(
        holder: BookViewHolder,
        position: Int,
    ) {
        holder.bind(getItem(position))
    }

    private class BookDiffCallback : DiffUtil.ItemCallback<BookUi>() {
        override fun areItemsTheSame(oldItem: BookUi, newItem: BookUi): Boolean {
            // A null book counts as a null key, so two placeholder rows with no book count as the
            // same item.
            return oldItem.book?.productKey == newItem.book?.productKey
        }

        override fun areContentsTheSame(oldItem: BookUi, newItem: BookUi): Boolean {
            // This uses the equality of BookUi, so a change to any compared field, such as
            // isBought, rebinds the row.
            return oldItem == newItem
        }
    }
}
