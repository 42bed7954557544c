/*
 * Supplies FaceCapture from the host FragmentActivity and FileStorage; being unscoped, it builds a
 * new capture on each injection.
 */
package app.di.factories

import androidx.fragment.app.FragmentActivity
import camera.FaceCapture
import dagger.Module
import dagger.Provides
import app.api.FileStorage

@Module
class ActivityFileModule {

  @Provides
  fun provideFaceCapture(
    activity: FragmentActivity,
    systemFileResolver: FileStorage
  ): FaceCapture {
    return FaceCapture(activity, systemFileResolver)
  }
}
