package face.yoga.skincare.app.pelralor.v2.collections

import android.view.View
import androidx.recyclerview.widget.RecyclerView

internal abstract class CollectionViewHolder<T : CollectionItem>(view: View) :
    RecyclerView.ViewHolder(view) {

    /**
     * The default does nothing, so subclasses override it only when they need binding.
     */
    open fun bind(item: T) {

    }

}
