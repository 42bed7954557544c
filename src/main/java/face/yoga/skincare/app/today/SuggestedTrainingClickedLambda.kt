package face.yoga.skincare.app.today

import face.yoga.skincare.domain.entity.strapi.SuggestedTrainingEntity

internal suspend fun TodayViewModel.suggestedTrainingClickedLambda(entity: SuggestedTrainingEntity, currentNavigationModel: Int) {
    // Refresh is handed to the use case as a callback rather than called here.
    openSuggestedTrainingUseCase(entity, currentNavigationModel) { suggestedTrainingRefresh() }
}
