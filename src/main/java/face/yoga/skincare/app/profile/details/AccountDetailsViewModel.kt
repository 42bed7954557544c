/*
 * Backs an account-details screen where the user edits their name and age and saves them to the
 * profile. On creation it loads the user details once, logs a view event, and seeds both the
 * exposed userDetails flow and the private name and age edit buffers. Each edit updates a buffer
 * and recomputes checkVisibility. Saving reloads the details, writes only the fields that differ
 * through the profile repository, logs which fields changed, then reschedules workout pushes. The
 * other buttons push the logout, change-password and delete-account screens.
 */
package face.yoga.skincare.app.profile.details

import analytics.events2.AccountDetailsUpdateEvent
import analytics.events2.AccountDetailsViewEvent
import analytics.events2.LogOutPopupEvent
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.push.RescheduleWorkoutPushesUseCase
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.UserDetailsEntity
import face.yoga.skincare.domain.logger.events.profile.AccountDetailsField
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserDetailsUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import util2.defaultString

class AccountDetailsViewModel @Inject constructor(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val profileRepository: ProfileRepository,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase,
    private val rescheduleWorkoutPushesUseCase: RescheduleWorkoutPushesUseCase
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
    LifecycleObserver {

    /**
     * Unsaved edits from the form; they are compared against mutableUserDetails, which keeps the
     * values loaded at init.
     */
    private var name: String = String.defaultString()
    private var age = 0

    private val mutableCheckVisibility = MutableStateFlow(false)
    val checkVisibility = mutableCheckVisibility.asStateFlow()

    private val mutableUserDetails = MutableStateFlow(UserDetailsEntity())
    val userDetails = mutableUserDetails.asStateFlow()

    init {
        loadUserDetails()
    }

    /**
     * Runs once from init; until this coroutine finishes, the buffers and userDetails hold their
     * defaults.
     */
    private fun loadUserDetails() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(AccountDetailsViewEvent())
            val userDetails = getUserDetailsUseCase()
            mutableUserDetails.value = userDetails
            age = userDetails.age
            name = userDetails.name ?: String.defaultString()
        }
    }

    override fun getScreenType(): GeneralScreenType =
        GeneralScreenType.ACCOUNT_DETAILS

    private fun isAgeChangeValid(): Boolean =
        age in AGE_RANGE && age != mutableUserDetails.value.age

    private fun isNameChangeValid(): Boolean =
        name != String.defaultString() && name != mutableUserDetails.value.name

    /**
     * The flag is true only when some edit differs from the loaded value and the buffered age is
     * in AGE_RANGE. For example, a loaded age of 30 with a changed name and an age of 30 gives
     * true, while the same name with an age of 105 gives false.
     */
    private fun updateCheckVisibility() {
        viewModelScope.launch {
            mutableCheckVisibility.value =
                (isAgeChangeValid() || isNameChangeValid()) && age in AGE_RANGE
        }
    }

    private suspend fun updateFields() {
        // Compare against freshly loaded details so only fields that differ are saved
        val userDetails = getUserDetailsUseCase()

        val updatedFields = mutableListOf<AccountDetailsField>()
        // Each differing field gets its own updateProfile call, so changing both name and age
        // makes two repository writes.
        if (userDetails.age != age) {
            updatedFields.add(AccountDetailsField.AGE)
            profileRepository.updateProfile { it.copy(age = age) }
        }
        if (userDetails.name != name) {
            updatedFields.add(AccountDetailsField.NAME)
            profileRepository.updateProfile { it.copy(name = name) }
        }

        val event = AccountDetailsUpdateEvent(
            type = userDetails.providerType?.mapToAuthType(),
            updated = updatedFields
        )
        sendCustomEventAnalyticsUseCase.run(event)
        // Hides the save control once the save has been written and logged.
        mutableCheckVisibility.value = false
    }

    fun onLogoutClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(LogOutPopupEvent())
            pushScreen(GeneralScreenType.LOGOUT_DIALOG)
        }
    }

    /**
     * A null name is ignored and leaves the buffer and flag untouched.
     */
    fun onNameChanged(name: String?) {
        if (name != null) {
            this.name = name
            updateCheckVisibility()
        }
    }

    fun onSaveClicked() {
        viewModelScope.launch {
            // Rescheduling runs only after updateFields returns, because both steps run in
            // sequence in the same coroutine.
            updateFields()
            rescheduleWorkoutPushesUseCase()
        }
    }

    fun onAgeChanged(age: String?) {
        // Null or empty text keeps the previous age, so clearing the field leaves the last entered
        // value.
        if (age?.isNotEmpty() == true) {
            this.age = age.toInt()
            updateCheckVisibility()
        }
    }

    fun onChangePasswordClicked() {
        pushScreen(GeneralScreenType.CHANGE_PASSWORD)
    }

    fun onDeleteAccountClicked() {
        viewModelScope.launch {
            pushScreen(GeneralScreenType.DELETE_ACCOUNT_DIALOG)
        }
    }

    /**
     * Hands creation to BaseViewModelFactory, which receives the injected provider.
     */
    class AccountDetailsViewModelFactory @Inject constructor(
        provider: Provider<AccountDetailsViewModel>
    ) : ViewModelProvider.Factory by BaseViewModelFactory<AccountDetailsViewModel>(provider)

    private companion object {
        /**
         * An inclusive range, so ages 10 and 99 both pass.
         */
        private val AGE_RANGE = 10..99
    }
}
