/*
 * Inherits ScreenDataModule's bindings, typed to TextArticleScreenData, for TextArticleComponent.
 */
package app.di

import dagger.Module
import di.ScreenDataModule
import face.yoga.skincare.domain.navigation.screendata.TextArticleScreenData

@Module
class TextArticleScreenDataModule : ScreenDataModule<TextArticleScreenData>()
