/*
 * Holds the disclaimer row of the skin care products list; create inflates its layout and returns
 * a holder for it.
 */
package face.yoga.skincare.app.today.skincareproducts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.resources5.LayoutIds

class DisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    companion object {
        fun create(parent: ViewGroup): DisclaimerViewHolder {
            // With false the view stays detached, and the RecyclerView adds it itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.skin_care_products_disclaimer_item, parent, false)
            return DisclaimerViewHolder(view)
        }
    }
}
