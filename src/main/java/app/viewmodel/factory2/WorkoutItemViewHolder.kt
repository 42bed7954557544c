/*
 * Binds one day of a program week overview into a RecyclerView card. bind is the only public entry
 * point: it fills the day label, then picks between a "closed for now" layout and a detailed one
 * with title, duration and face-part chips, and hands the preview image, checkbox, timeline lines
 * and action icon to private helpers. Both bind and loadPreview test the same condition, locked
 * unless it is tomorrow and today was opened, so the two must change together. Holders are
 * recycled, so each branch sets visibility, margins and chips again rather than relying on
 * defaults.
 */
package app.viewmodel.factory2

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgramWeekItemBinding
import app.binding.TagFacePartWeekBinding
import app.profile.ui.labelRes
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import app.resources5.ColorRes2
import face.yoga.skincare.app.R.dimen as DimensionResources
import app.resources5.DrawableResources
import app.resources5.StringResources
import com.bumptech.glide.Glide
import com.google.android.material.chip.ChipGroup
import face.yoga.skincare.common.ui.getBoldSpannable
import face.yoga.skincare.domain.entity.strapi.ProgramWeekVideoEntity
import face.yoga.skincare.domain.entity.userinfo.FacePart
import face.yoga.skincare.domain.entity.workouts.WorkoutState
import java.util.concurrent.TimeUnit

class WorkoutItemViewHolder(private val binding: ProgramWeekItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates one chip straight into chipGroup (attachToParent is true) and gives it a fresh id,
     * so chips inflated from the same layout never share an id. It then fills the tag text with
     * the face part's localized label.
     */
    private fun addFacePartChip(chipGroup: ChipGroup, tag: FacePart) {
        val root = TagFacePartWeekBinding.inflate(
            LayoutInflater.from(binding.root.context),
            chipGroup,
            true
        ).root
        root.id = View.generateViewId()
        root.text = binding.root.context.getString(
            StringResources.tag_face_part,
            binding.root.context.getString(tag.labelRes())
        )
    }

    /**
     * Only DONE gets the active checkbox; AVAILABLE, OPENED and LOCKED all show the default icon.
     */
    private fun setStateIcon(state: WorkoutState) {
        binding.imageState.setImageResource(
            when (state) {
                WorkoutState.DONE -> DrawableResources.icon_24_filled_checkbox_active
                WorkoutState.AVAILABLE -> DrawableResources.icon_24_filled_checkbox_default
                WorkoutState.OPENED -> DrawableResources.icon_24_filled_checkbox_default
                WorkoutState.LOCKED -> DrawableResources.icon_24_filled_checkbox_default
            }
        )
    }

    /**
     * Each line is green when the item marks that segment active and gray otherwise. Both lines
     * are made VISIBLE first because a recycled holder may have hidden them. The first item then
     * drops its top line and the last drops its bottom one, so the timeline stops at the ends; a
     * single-item list hides both.
     */
    private fun updateLineTints(
        item: ProgramOverviewWeekItem,
        isFirstItem: Boolean,
        isLastItem: Boolean,
    ) {
        binding.lineBottom.imageTintList =
            binding.root.context.getColorStateList(
                if (item.isBottomLineActive) ColorRes2.primary_green else ColorRes2.base_gray_40
            )
        binding.lineTop.imageTintList =
            binding.root.context.getColorStateList(
                if (item.isTopLineActive) ColorRes2.primary_green else ColorRes2.base_gray_40
            )
        binding.lineTop.visibility = View.VISIBLE
        binding.lineBottom.visibility = View.VISIBLE
        if (isFirstItem) {
            binding.lineTop.visibility = View.GONE
        }
        if (isLastItem) {
            binding.lineBottom.visibility = View.GONE
        }
    }

    /**
     * The icon is set as the view's background, not its image. The DONE and AVAILABLE/OPENED
     * branches clear the tint so that a green tint left by an earlier LOCKED bind does not recolor
     * the replay or play icon.
     */
    private fun updatePlayIcon(item: ProgramOverviewWeekItem) {
        val imagePlayerAction = binding.imagePlayerAction
        when (item.workout.state) {
            WorkoutState.DONE -> {
                imagePlayerAction.backgroundTintList = null
                imagePlayerAction.setBackgroundResource(DrawableResources.icon_32_replay)
            }
            WorkoutState.AVAILABLE,
            WorkoutState.OPENED -> {
                imagePlayerAction.backgroundTintList = null
                imagePlayerAction.setBackgroundResource(DrawableResources.icon_32_play_small)
            }
            WorkoutState.LOCKED -> {
                // A locked workout shows no icon only when it is tomorrow's and today's was
                // opened. For example, isTomorrow=true with isTodayOpened=false still gets the
                // green lock.
                if (item.isTomorrow && item.isTodayOpened) {
                    imagePlayerAction.backgroundTintList = null
                    imagePlayerAction.background = null
                } else {
                    imagePlayerAction.backgroundTintList =
                        binding.root.context.getColorStateList(
                            ColorRes2.primary_green
                        )
                    imagePlayerAction.setBackgroundResource(DrawableResources.icon_24_filled_lock_medium)
                }
            }
            else -> Unit
        }
    }

    /**
     * Uses the same locked condition as bind. Locked rows get a solid color instead of a preview;
     * all others load previewUrl center-cropped through Glide.
     */
    private fun loadPreview(item: ProgramOverviewWeekItem) {
        val image = binding.image
        if (item.workout.state == WorkoutState.LOCKED && (!item.isTomorrow || !item.isTodayOpened)) {
            // Clearing cancels any load still pending for this recycled view, so an old preview
            // cannot land on a locked row after the color is set.
            Glide.with(image).clear(image)
            binding.image.setBackgroundColor(
                binding.root.context.getColor(
                    ColorRes2.secondary_green_excellent
                )
            )
        } else {
            Glide
                .with(image)
                .load(item.workout.video.video.previewUrl)
                .centerCrop()
                .into(image)
        }
    }

    /**
     * Must be called again on every rebind. onItemClicked receives this row's workout.
     */
    fun bind(
        item: ProgramOverviewWeekItem,
        isFirstItem: Boolean,
        isLastItem: Boolean,
        onItemClicked: (ProgramWeekVideoEntity) -> Unit,
    ) {
        binding.textDay.text = binding.root.context.getString(
            StringResources.day_n_lowercase,
            item.workout.dayNumber
        )

        // Chips from the item this holder showed before would pile up without this reset. The
        // locked branch also relies on it to leave the list empty.
        binding.areasList.removeAllViews()
        // Locked rows show placeholder text with a bold-formatted subtitle, use a smaller size_4
        // top margin and hide time and areas. Tomorrow's workout after today was opened falls
        // through to the full layout.
        if (item.workout.state == WorkoutState.LOCKED && (!item.isTomorrow || !item.isTodayOpened)) {
            binding.textTitle.text =
                binding.root.context.getString(
                    StringResources.future_workout_is_closed_for_now
                )
            binding.textTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = binding.root.context.resources.getDimensionPixelSize(
                    DimensionResources.size_4
                )
            }
            binding.textSubtitle.visibility = View.VISIBLE
            binding.textSubtitle.text =
                binding.root.context.getString(StringResources.workouts_adjusts_every_day)
                    .getBoldSpannable()
            binding.imageTime.visibility = View.GONE
            binding.textTime.visibility = View.GONE
            binding.areasList.visibility = View.GONE
        } else {
            binding.textTitle.text = item.workout.video.video.name
            // The full layout restores the size_8 margin that a previous locked bind may have
            // shrunk.
            binding.textTitle.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = binding.root.context.resources.getDimensionPixelSize(
                    DimensionResources.size_8
                )
            }
            binding.textSubtitle.visibility = View.GONE
            binding.imageTime.visibility = View.VISIBLE
            binding.textTime.visibility = View.VISIBLE
            binding.areasList.visibility = View.VISIBLE
            // The duration is read as seconds and truncated to whole minutes, so 150 becomes "2"
            // and 59 becomes "0".
            binding.textTime.text = binding.root.context.getString(
                StringResources.n_min,
                TimeUnit.SECONDS.toMinutes(item.workout.video.video.duration.toLong())
            )

            // Adds one chip per area, in list order.
            for (area in item.workout.video.areas) {
                addFacePartChip(binding.areasList, area)
            }
        }

        loadPreview(item)
        setStateIcon(item.workout.state)
        updateLineTints(item, isFirstItem, isLastItem)
        updatePlayIcon(item)

        // The listener is replaced on each bind so it captures the current item. It is set for
        // locked rows too.
        binding.cardContent.setOnClickListener {
            onItemClicked(item.workout)
        }
    }
}
