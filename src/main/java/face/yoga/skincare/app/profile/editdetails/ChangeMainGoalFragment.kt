/*
 * Runs the screen where the user picks a main goal, sending list clicks to the view model and
 * showing the view model's selected goal back in the list. Injection in initialize needs to finish
 * before viewModel is first read, because the viewModels delegate builds it with the injected
 * factory.
 */
package face.yoga.skincare.app.profile.editdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.MainGoalsBinding
import app.resources5.LayoutIds
import face.yoga.skincare.app.base.BaseParamsFragment
import face.yoga.skincare.app.utils.configToolbarWithNavController
import face.yoga.skincare.app.utils.viewBindingFragment
import javax.inject.Inject
import kotlinx.coroutines.launch

class ChangeMainGoalFragment : BaseParamsFragment<ChangeMainGoalViewModel, MainGoalsBinding>() {

    @Inject
    lateinit var viewModelFactory: ChangeMainGoalViewModel.ViewModelFactory

    /**
     * The factory is read lazily on first access, so reading viewModel before injection makes the
     * lateinit field throw.
     */
    override val viewModel: ChangeMainGoalViewModel by viewModels { viewModelFactory }

    override val binding: MainGoalsBinding by viewBindingFragment(MainGoalsBinding::bind)

    override val layoutRes: Int = LayoutIds.change_main_goal_fragment

    override fun initialize() {
        appComponent.changeMainGoalComponent()
            .fragment(this)
            .build().inject(this)
    }

    private fun setupToolbar() {
        binding.toolbar.apply {
            configToolbarWithNavController(this)
            // Set after the nav-controller setup, so this listener replaces any navigation click
            // listener that setup installs.
            setNavigationOnClickListener { viewModel.handleBackPress() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupToolbar()

        binding.mainGoalList.populate { viewModel.onMainGoalClicked(it) }
        val mainGoalFlow = viewModel.mainGoalState
        val owner = viewLifecycleOwner
        // Collects the selected goal only while the view is at least started
        owner.lifecycleScope.launch {
            // Collection is cancelled on stop and restarted on each start, so the list is
            // re-synced after returning to the screen.
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                mainGoalFlow.collect { mainGoal ->
                    binding.mainGoalList.setSelectedGoal(mainGoal)
                }
            }
        }
    }
}
