/*
 * Binds one MassageToolItem into a RecyclerView row. The tool picks the title string and image,
 * the checked flag picks the checkbox icon, and a tap on the row reports the tool to the callback
 * given at construction. Because RecyclerView reuses rows, each bind call writes the checkbox and
 * click listener afresh instead of relying on what an earlier item left.
 */
package app.massage

import androidx.recyclerview.widget.RecyclerView
import app.binding.MassageToolItemBinding
import app.resources5.DrawableResources
import app.resources5.StringResources
import face.yoga.skincare.domain.entity.MassageTool

class MassageToolViewHolder(
    private val binding: MassageToolItemBinding,
    private val onToolClickListener: (MassageTool) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    
    fun bind(item: MassageToolItem) {
        with(binding) {
            // Four tools get a title and image; any other MassageTool value falls to the empty
            // else and leaves textTitle and imageTool as they were.
            when (item.massageTool) {
                MassageTool.GUA_SHA -> {
                    textTitle.text = root.context.getString(StringResources.massage_tool_guasha)
                    imageTool.setImageResource(DrawableResources.img_morningmassage_gua_sha)
                }
                MassageTool.CREAM -> {
                    textTitle.text = root.context.getString(StringResources.massage_tool_cream)
                    imageTool.setImageResource(DrawableResources.img_morningmassage_moisturizing_cream)
                }
                MassageTool.FACE_OIL -> {
                    textTitle.text = root.context.getString(StringResources.massage_tool_face_oil)
                    imageTool.setImageResource(DrawableResources.img_morningmassage_face_oil)
                }
                MassageTool.NONE -> {
                    textTitle.text = root.context.getString(StringResources.massage_tool_none)
                    imageTool.setImageResource(DrawableResources.img_morningmassage_none_of_this)
                }
                else -> {}
            }
            
            // Set checkbox state
            imageCheck.setImageResource(
                if (item.isChecked) DrawableResources.icon_24_filled_checkbox_active
                else DrawableResources.icon_24_filled_checkbox_default
            )
            
            // Handle click
            root.setOnClickListener {
                // The listener is replaced on every bind and captures this item's tool, so a tap
                // on a reused row reports the item bound last, not an earlier one.
                onToolClickListener(item.massageTool)
            }
        }
    }
}
