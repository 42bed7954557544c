package face.yoga.skincare.app.resolver

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.api.ProfileSyncListener
import app.api.ProfileTracker
import app.coroutine.AppScopeHolder
import com.pelveno.core.a_2
import face.yoga.skincare.domain.resolver.LocalNotificationResolver
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Bridges the notification-permission flow to the domain resolver: every outcome passes the
 * granted flag to both trackers, then emits a state on permissionStateFlow, with all work launched
 * in the app-wide scope.
 */
class LocalNotificationAndroidResolver @Inject constructor(
    private val activity: FragmentActivity,
    private val pelvenoResolver: ProfileSyncListener,
    private val amplitudeResolver: ProfileTracker,
) : LocalNotificationResolver, CoroutineScope {
    private val scope = AppScopeHolder.appScope()
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    private val permissionName = Manifest.permission.POST_NOTIFICATIONS
    /**
     * Stays null until initialize() runs; if it is still null, the dialog branch of
     * requestPermission launches nothing and no state is emitted.
     */
    private var launcher: ActivityResultLauncher<String>? = null
    /**
     * With no replay or buffer, emit suspends until every current collector takes the value, and a
     * state emitted while nobody collects is dropped.
     */
    private val permissionStateFlow = MutableSharedFlow<LocalNotificationResolver.PermissionState>()

    override fun initialize() {
        // AndroidX requires this registration before the activity reaches STARTED, so initialize()
        // must be called early in the activity's life.
        launcher =
            activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
                launchPermissionResultLogging(isGranted)
            }
    }

    /**
     * Handles the system dialog's answer: a refusal here becomes REQUEST_DENIED, unlike the DENIED
     * emitted when requestPermission finds the rationale case.
     */
    private fun launchPermissionResultLogging(isGranted: Boolean) {
        launch {
            a_2.h.b().d()

            logPushAlertsEnabled(isGranted)

            if (isGranted) {
                permissionStateFlow.emit(LocalNotificationResolver.PermissionState.GRANTED)
            } else {
                permissionStateFlow.emit(LocalNotificationResolver.PermissionState.REQUEST_DENIED)
            }
        }
    }

    private suspend fun logPushAlertsEnabled(isGranted: Boolean) {
        pelvenoResolver.setAnalyticsEnabled(isGranted)
        amplitudeResolver.setEnabled(isGranted)
    }

    /**
     * The cast hands out a read-only view, so only this class can emit.
     */
    override fun observePermissionState() = permissionStateFlow as Flow<LocalNotificationResolver.PermissionState>
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Reads the app-level notification switch, which is also the only check used below API 33.
     */
    override fun isEnabled(): Boolean =
        NotificationManagerCompat.from(
            activity,
        ).areNotificationsEnabled()

    /**
     * On API 33 and above there are three outcomes: already granted gives GRANTED, a rationale
     * case gives DENIED without a dialog, and otherwise the dialog opens and its answer arrives
     * later through the launcher callback.
     */
    override fun requestPermission(): Boolean {
        launch {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> when {
                    ContextCompat.checkSelfPermission(
                        activity,
                        permissionName,
                    ) == PackageManager.PERMISSION_GRANTED -> {
                        a_2.h.b().d()
                        logPushAlertsEnabled(true)
                        permissionStateFlow.emit(LocalNotificationResolver.PermissionState.GRANTED)
                    }
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        activity,
                        permissionName,
                    ) -> {
                        logPushAlertsEnabled(false)
                        a_2.h.b().d()
                        permissionStateFlow.emit(LocalNotificationResolver.PermissionState.DENIED)
                    }
                    else -> {
                        launcher?.launch(permissionName)
                    }
                }

                else -> {
                    // Below API 33 there is no runtime permission, so the current notification
                    // setting alone decides the result.
                    val notificationsEnabled = isEnabled()
                    logPushAlertsEnabled(notificationsEnabled)
                    a_2.h.b().d()
                    if (isEnabled()) {
                        permissionStateFlow.emit(LocalNotificationResolver.PermissionState.GRANTED)
                    } else {
                        permissionStateFlow.emit(LocalNotificationResolver.PermissionState.DENIED)
                    }
                }
            }
        }
        // Returned at once, before the launched coroutine runs; true only tells the caller that
        // the runtime-permission path applies.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }
}
