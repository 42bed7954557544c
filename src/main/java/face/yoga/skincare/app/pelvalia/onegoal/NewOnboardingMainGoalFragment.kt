/*
 * Shows four goal cards, each tied to one MainGoal, and hands the first tapped goal to the view
 * model, which records it and moves on. The factory is injected in initialize and read lazily by
 * viewModel, so injection has to come before the first viewModel access.
 */
package face.yoga.skincare.app.pelvalia.onegoal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.binding.FaceGoalsBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.pelvalia.base.NewOnboardingBaseFragment
import face.yoga.skincare.app.utils.viewBindingFragment
import face.yoga.skincare.domain.entity.userinfo.MainGoal
import javax.inject.Inject

class NewOnboardingMainGoalFragment : NewOnboardingBaseFragment<NewOnboardingMainGoalViewModel, FaceGoalsBinding>() {

    @Inject
    lateinit var viewModelFactory: NewOnboardingMainGoalViewModel.ViewModelFactory

    /**
     * Binds the inflated layout through FaceGoalsBinding, which exposes the four cards used below.
     */
    override val binding by viewBindingFragment(FaceGoalsBinding::bind)

    override val layoutRes: Int = LayoutIds.new_ob_one_goal_fragment

    override val viewModel: NewOnboardingMainGoalViewModel by viewModels {
        viewModelFactory
    }

    /**
     * The viewModels lambda returns the lateinit viewModelFactory, so reading viewModel before
     * this inject runs would throw.
     */
    override fun initialize() {
        appComponent.newOnboardingComponentBuilder().build().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val goalViews =
            mapOf(
                MainGoal.LOSE_FACE_FAT to binding.cardLoseFaceFat,
                MainGoal.TIGHTEN_SKIN to binding.cardTightenSkin,
                MainGoal.REDUCE_WRINKLES to binding.cardReduceWrinkles,
                MainGoal.RELAX_MUSCLES to binding.cardRelax,
            )
        // A single flag shared by all four listeners, so after any card is tapped, taps on every
        // card are ignored.
        var answered = false
        goalViews.forEach { (goal, view) ->
            view.setOnClickListener {
                // Only the first tap on this view answers; a second would send the answer and push again.
                if (answered) return@setOnClickListener
                answered = true
                // Marks only the tapped card as chosen; the other cards keep their current state.
                view.isActivated = true
                viewModel.selectGoal(goal)
            }
        }
    }
}
