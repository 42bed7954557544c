/*
 * Lets the user pick a profile avatar from every Avatar entry and saves the choice when leaving
 * the screen. On creation it reads the profile, publishes one unselected item per entry through
 * avatarItems, marks the stored avatar and logs an open event. selectAvatar rewrites the list so
 * only the matching entry is selected. Back press persists the selected avatar's imageUrl, logs a
 * close event, then navigates back.
 */
package face.yoga.skincare.app.profile.avatar

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import analytics.events2.ChangeAvatarEvent
import avatar.AvatarItem
import face.yoga.skincare.app.base.BaseFragmentViewModel
import face.yoga.skincare.app.utils.BaseViewModelFactory
import face.yoga.skincare.domain.entity.userinfo.Avatar
import face.yoga.skincare.domain.navigation.GeneralScreenType
import face.yoga.skincare.domain.usecase.logger.SendCustomEventAnalyticsUseCase
import face.yoga.skincare.domain.usecase.navigation.ObserveScreenResultUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Provider
import navigation2.PopAllScreensUseCase as PopScreenUseCase
import navigation2.PushScreenUseCase
import repository.ProfileRepository
import app.api.CounterStore as ResourcesResolver

class ProfileAvatarViewModel @Inject constructor(
	popScreenUseCase: PopScreenUseCase,
	observeScreenResultUseCase: ObserveScreenResultUseCase,
	pushScreenUseCase: PushScreenUseCase,
	private val resourcesResolver: ResourcesResolver,
	private val sendCustomEventAnalytics: SendCustomEventAnalyticsUseCase,
	private val profileRepository: ProfileRepository
) : BaseFragmentViewModel(popScreenUseCase, pushScreenUseCase, observeScreenResultUseCase),
	DefaultLifecycleObserver {
	
	private val mutableAvatarItems = MutableStateFlow<List<AvatarItem>>(listOf())
	val avatarItems: StateFlow<List<AvatarItem>> = mutableAvatarItems.asStateFlow()
	
	init {
		viewModelScope.launch {
			val profile = profileRepository.get()
			val selectedAvatar = profile.avatar
			mutableAvatarItems.value = Avatar.entries.map { avatar ->
				AvatarItem(
					avatar = avatar,
					isSelected = false,
					drawableId = resourcesResolver.getInt(avatar.imageName)
				)
			}
			// Must follow the list assignment above, since selectAvatar only edits existing items
			// and changes nothing on an empty list.
			selectAvatar(selectedAvatar)
			sendCustomEventAnalytics.run(
				ChangeAvatarEvent(
					isOpen = true,
					avatar = selectedAvatar
				)
			)
		}
	}
	
	override fun handleBackPress() {
		viewModelScope.launch {
			val selectedAvatar = mutableAvatarItems.value.find { it.isSelected }?.avatar
			// With no item selected, for example before init has filled the list, the press is
			// consumed and the screen stays open.
			if (selectedAvatar != null) {
				profileRepository.updateProfile { it.copy(avatarUrl = selectedAvatar.imageUrl) }
				sendCustomEventAnalytics.run(
					ChangeAvatarEvent(
						isOpen = false,
						avatar = selectedAvatar
					)
				)
				// Navigation back runs only after the profile update and event have run in this
				// coroutine.
				super.handleBackPress()
			}
		}
	}
	
	override fun getScreenType(): GeneralScreenType =
		GeneralScreenType.PROFILE_AVATAR
	
	fun selectAvatar(avatar: Avatar) {
		val currentAvatarItems = mutableAvatarItems.value.toMutableList()
		// Every item is rewritten, so at most one ends up selected because enum entries are
		// distinct; an avatar with no matching item clears all selections.
		currentAvatarItems.replaceAll { previousAvatarItem ->
			if (previousAvatarItem.avatar == avatar)
				previousAvatarItem.copy(isSelected = true)
			else
				previousAvatarItem.copy(isSelected = false)
		}
		mutableAvatarItems.value = currentAvatarItems
	}
	
	class AvatarViewModelFactory @Inject constructor(
		provider: Provider<ProfileAvatarViewModel>
	) : ViewModelProvider.Factory by BaseViewModelFactory(provider)
}
