/*
 * Gives the diary camera fragment its view model and CameraX resolver through interface bindings,
 * plus one PreviewView made on the activity. The component carries its own scope, so everything
 * resolved inside one built component shares the same PreviewView, and a newly built component
 * makes a new one.
 */
package app.di

import androidx.camera.view.PreviewView
import androidx.fragment.app.FragmentActivity
import app.di.factories.ActivityFileModule
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Subcomponent
import face.yoga.skincare.app.cameraflow.DiaryCameraAndroidViewModel
import face.yoga.skincare.app.cameraflow.DiaryCameraFragment
import face.yoga.skincare.app.cameraflow.DiaryCameraViewModel
import face.yoga.skincare.app.resolver.AndroidCameraXResolver
import face.yoga.skincare.domain.resolver.CameraXResolver
import javax.inject.Scope

/**
 * The diary's camera of an older version (no route opens it). The fragment and the camera share
 * one preview view, so it is scoped to the component.
 */
@DiaryCameraComponent.DiaryCameraScope
@Subcomponent(modules = [DiaryCameraComponent.DiaryCameraModule::class, ActivityFileModule::class])
interface DiaryCameraComponent {
    fun inject(fragment: DiaryCameraFragment)

    @Subcomponent.Builder
    interface Builder {
        fun build(): DiaryCameraComponent
    }

    /**
     * Marks bindings kept once per DiaryCameraComponent instance; the component is annotated with
     * it so Dagger accepts scoped bindings inside.
     */
    @Scope
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DiaryCameraScope

    @Module
    abstract class DiaryCameraModule {
        @Binds
        abstract fun bindViewModel(impl: DiaryCameraAndroidViewModel): DiaryCameraViewModel

        @Binds
        abstract fun bindCameraXResolver(impl: AndroidCameraXResolver): CameraXResolver

        companion object {
            /**
             * Needs the FragmentActivity bound in the parent graph. Without the scope, each
             * injection point would get its own PreviewView.
             */
            @Provides
            @DiaryCameraScope
            fun providePreviewView(activity: FragmentActivity): PreviewView = PreviewView(activity)
        }
    }
}
