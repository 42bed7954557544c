package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.CoachingFlowScreenData

/** Gives the coaching screens the CoachingFlowScreenData they were opened with. */
@Module
class CoachingFlowScreenModule : ScreenDataModule<CoachingFlowScreenData>()
