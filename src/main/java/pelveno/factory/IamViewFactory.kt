/*
 * Builds the PlaybackControl as an IamViewImpl from an activity helper, an IAM controller, an
 * interaction controller and a schedule controller, each taken from its own provider.
 */
package pelveno.factory

import app.playback.PlaybackControl
import base.RetenoActivityHelperProvider
import com.pelveno.core.view.iam.IamViewImpl
import controller.IamControllerProvider
import controller.InteractionControllerProvider
import provider.Provider
import provider.ProviderBase
import schedule.ScheduleController

internal class IamViewFactory(
    private val pelvenoActivityHelperProvider: RetenoActivityHelperProvider,
    private val iamControllerProvider: IamControllerProvider,
    private val interactionControllerProvider: InteractionControllerProvider,
    private val scheduleControllerProvider: Provider<ScheduleController>
) : ProviderBase<PlaybackControl>() {

    /**
     * The four get calls run when create runs, not when the factory is built, and they run in
     * constructor-parameter order.
     */
    override fun create(): PlaybackControl {
        return IamViewImpl(
            pelvenoActivityHelperProvider.get(),
            iamControllerProvider.get(),
            interactionControllerProvider.get(),
            scheduleControllerProvider.get()
        )
    }
}
