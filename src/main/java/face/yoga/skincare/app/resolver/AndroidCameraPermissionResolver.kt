package face.yoga.skincare.app.resolver

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.coroutine.AppScopeHolder
import face.yoga.skincare.domain.resolver.CameraPermissionResolver
import face.yoga.skincare.domain.resolver.CameraPermissionResolver.State
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class AndroidCameraPermissionResolver @Inject constructor(
    private val activity: FragmentActivity
) : CameraPermissionResolver, CoroutineScope by AppScopeHolder.appScope {

    private val permission: String = Manifest.permission.CAMERA
    /**
     * No replay and no buffer, so a state emitted while nobody collects is lost. Collect
     * observeState() before calling requestPermission().
     */
    private val stateFlow: MutableSharedFlow<State> = MutableSharedFlow()

    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    override fun initialize() {
        // Must run before requestPermission(), or the lateinit launcher throws. AndroidX
        // also requires registration before the activity reaches STARTED.
        requestPermissionLauncher = activity.registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            launch {
                when (isGranted) {
                    true -> stateFlow.emit(State.GRANTED)
                    false -> stateFlow.emit(State.DENIED)
                }
            }
        }
    }

    override fun observeState(): Flow<State> = stateFlow

    override fun requestPermission() {
        launch {
            // An existing grant is reported first, and the system dialog is only launched when no
            // rationale is due.
            when {
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED -> {
                    stateFlow.emit(State.GRANTED)
                }
                // A rationale is due, so the request is not shown again and the state is reported as denied.
                ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) -> {
                    stateFlow.emit(State.DENIED)
                }
                else -> {
                    requestPermissionLauncher.launch(permission)
                }
            }
        }
    }

    override fun isGranted(): Boolean {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED
    }
}
