/*
 * One callback per camera control, implemented by whatever handles the taps.
 */
package face.yoga.skincare.app.cameraflow

/** The camera flow's buttons. */
interface CameraFlowListener {
    fun onCloseClicked()
    fun onGalleryClicked()
    fun onShutterClicked()
    fun onFlipClicked()
    fun onFlashClicked()
}
