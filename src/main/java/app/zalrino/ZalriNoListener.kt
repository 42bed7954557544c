/*
 * Callbacks for next, skip, retry and dismiss actions, plus replaced screen data.
 */
package app.zalrino

import face.yoga.skincare.domain.navigation.screendata.ZalriNoScreenData

interface ZalriNoListener {
  fun onNext()
  fun onSkip()
  fun onRetry()
  fun onScreenDataChanged(screenData: ZalriNoScreenData)
  fun onDismiss()
}
