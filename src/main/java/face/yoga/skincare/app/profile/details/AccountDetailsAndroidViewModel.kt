/*
 * Backs the account details screen: on creation it loads the stored user details into LiveData and
 * local copies of age, name and skin type, which the UI's edit callbacks then overwrite. Each age
 * or name edit recomputes whether the save check is shown, using the loaded details as the
 * baseline and the age range as a gate. A skin type arrives as a screen result from the skin type
 * screen and is kept behind a flag until saved. Saving fetches the details again, writes only the
 * fields that differ and logs which fields were saved.
 */
package face.yoga.skincare.app.profile.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import face.yoga.skincare.domain.base.handleResult
import face.yoga.skincare.domain.entity.userinfo.SkinType
import face.yoga.skincare.domain.entity.userinfo.UserDetailsEntity
import face.yoga.skincare.domain.logger.events.profile.AccountDetailsField
import face.yoga.skincare.domain.logger.events.profile.AccountDetailsLoadedEvent
import face.yoga.skincare.domain.logger.events.profile.AccountDetailsSavedEvent
import face.yoga.skincare.domain.logger.events.profile.AccountLogoutClickedEvent
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.navigation.ScreenNavigator
import face.yoga.skincare.domain.navigation.result.SkinTypeResult
import face.yoga.skincare.domain.navigation.screendata.SkinTypeScreenData
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserAgeUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserNameUseCase
import face.yoga.skincare.domain.usecase.onboarding.SetUserSkinTypeUseCase
import face.yoga.skincare.domain.usecase.userdetails.GetUserDetailsUseCase
import framework.common.android.base.extensions.defaultValue
import framework.common.android.base.extensions.fallbackValue
import kotlinx.coroutines.launch

class AccountDetailsAndroidViewModel(
    popScreenUseCase: PopScreenUseCase,
    pushScreenUseCase: PushScreenUseCase,
    observeScreenResultUseCase: ObserveScreenResultUseCase,
    private val getUserDetailsUseCase: GetUserDetailsUseCase,
    private val setUserAgeUseCase: SetUserAgeUseCase,
    private val setUserNameUseCase: SetUserNameUseCase,
    private val setUserSkinTypeUseCase: SetUserSkinTypeUseCase,
    private val sendCustomEventAnalyticsUseCase: SendCustomEventAnalyticsUseCase
) : AccountDetailsViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase) {
    private var age = 0
    private var name = String.defaultValue
    private var skinType: SkinType = SkinType.NORMAL
    /**
     * Drives the save check; it starts hidden and is hidden again after every save.
     */
    private val checkVisible = MutableLiveData<Boolean>(false)
    private val userDetails = MutableLiveData<UserDetailsEntity>()
    /**
     * Set only by a differing skin type result and cleared after the skin type is written, so a
     * later save does not write it again.
     */
    private var skinTypeChanged = false

    init {
        loadUserDetails()
    }

    override fun getScreenType(): GeneralScreenType = GeneralScreenType.ACCOUNT_DETAILS
    override fun getCheckVisibility(): LiveData<Boolean> = checkVisible
    override fun getUserDetailsLiveData(): LiveData<UserDetailsEntity> = userDetails

    private fun loadUserDetails() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(AccountDetailsLoadedEvent())
            val userDetailsResult = getUserDetailsUseCase.run()
            handleResult(userDetailsResult) { it: UserDetailsEntity ->
                userDetails.value = it
                age = it.age
                // A missing stored name becomes the fallback value rather than null.
                name = it.name ?: String.fallbackValue
                skinType = it.skinType
            }
        }
    }

    override fun onAgeChanged(age: String?) {
        // A null or empty age leaves the previous age and the check state unchanged.
        if (!age.isNullOrEmpty()) {
            this.age = age.toInt()
            updateCheckVisibility()
        }
    }

    override fun onNameChanged(name: String?) {
        // Only null is ignored; an empty name is stored and compared like any other.
        if (name != null) {
            this.name = name
            updateCheckVisibility()
        }
    }

    override fun onSaveClicked() {
        viewModelScope.launch { updateFields() }
    }

    override fun onChangePasswordClicked() {
        pushScreen(GeneralScreenType.CHANGE_PASSWORD)
    }

    override fun onChangeSkinTypeClicked() {
        // Seeds the picker with the loaded skin type, or NORMAL if the details have not loaded
        // yet.
        pushScreen(GeneralScreenType.CHANGE_SKIN_TYPE, SkinTypeScreenData(getUserDetailsLiveData().value?.skinType ?: SkinType.NORMAL))
    }

    override fun onScreenResult(result: ScreenNavigator.Result?) {
        if (result is SkinTypeResult) {
            // Picking the same skin type again neither sets the flag nor touches the LiveData.
            if (result.skinType != skinType) {
                skinType = result.skinType
                skinTypeChanged = true
                // Stays null if the details never loaded, so observers see no change in that case.
                userDetails.value = userDetails.value?.copy(skinType = skinType)
            }
        }
    }

    override fun onLogoutClicked() {
        viewModelScope.launch {
            sendCustomEventAnalyticsUseCase.run(AccountLogoutClickedEvent())
            pushScreen(GeneralScreenType.LOGOUT_DIALOG)
        }
    }

    // The initial value marks a name the user has not entered yet.
    private fun isNameChanged(): Boolean = name != String.defaultValue && name != userDetails.value?.name

    /**
     * With a loaded age of 25, typing 25 gives false and typing 9 gives false because it is
     * outside the range, while typing 30 gives true.
     */
    private fun isAgeChanged(): Boolean = age in ageRange && (userDetails.value == null || age != userDetails.value?.age)

    private fun updateCheckVisibility() {
        viewModelScope.launch {
            val dataChanged = isNameChanged() || isAgeChanged() || skinTypeChanged
            // Repeats the range test so that a name edit with an age of 5 still keeps the check
            // hidden.
            checkVisible.value = dataChanged && age in ageRange
        }
    }

    private suspend fun updateFields() {
        // Compares against freshly fetched details rather than the LiveData copy, so only values
        // that differ from the stored ones are written.
        val getUserDetailsResult = getUserDetailsUseCase.run()
        handleResult(getUserDetailsResult) { userDetails ->
            val fields = mutableListOf<AccountDetailsField>()
            if (userDetails.age != age) {
                fields += AccountDetailsField.AGE
                setUserAgeUseCase.run(age)
            }
            if (userDetails.name != name) {
                fields += AccountDetailsField.NAME
                setUserNameUseCase.run(name)
            }
            if (skinTypeChanged) {
                fields += AccountDetailsField.SKIN_TYPE
                setUserSkinTypeUseCase.run(skinType)
                skinTypeChanged = false
            }
            // The list may be empty when nothing differed, and the event is sent anyway.
            sendCustomEventAnalyticsUseCase.run(AccountDetailsSavedEvent(userDetails.providerType.mapToAuthType(), fields))
            checkVisible.value = false
        }
    }

    companion object {
        /**
         * Inclusive bounds, so 10 and 99 are both accepted.
         */
        private val ageRange = 10..99
    }
}
