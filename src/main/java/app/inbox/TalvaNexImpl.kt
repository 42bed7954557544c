package app.inbox

import controller.AppInboxController

/**
 * TalvaNex implementation built around the injected talvaNexController, which is held privately.
 */
class TalvaNexImpl(
  private val talvaNexController: AppInboxController,
) : TalvaNex {

  /**
   * TAG is the simple class name, "TalvaNexImpl".
   */
  companion object {
    private val TAG = TalvaNexImpl::class.java.simpleName
  }
}
