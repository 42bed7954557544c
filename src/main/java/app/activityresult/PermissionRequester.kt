/*
 * Adds two result launchers to the lifecycle-bound observer, one for one permission and one for
 * several, built on attach and released on destruction before the base unregisters.
 */
package app.activityresult

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner

open class PermissionRequester : ActivityAwareObserver() {

    private var permissionLauncher: ResultLauncher<String, Boolean>? = null
    private var multiplePermissionsLauncher: ResultLauncher<Array<String>, Map<String, Boolean>>? = null

    override fun attach(activity: ComponentActivity) {
        super.attach(activity)
        // Each launcher registers its contract in its constructor, which AndroidX allows only
        // before the activity is started; attaching from onActivityCreated meets that.
        permissionLauncher = ResultLauncher(activity, ActivityResultContracts.RequestPermission())
        multiplePermissionsLauncher =
            ResultLauncher(activity, ActivityResultContracts.RequestMultiplePermissions())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        permissionLauncher = null
        multiplePermissionsLauncher = null
        super.onDestroy(owner)
    }
}
