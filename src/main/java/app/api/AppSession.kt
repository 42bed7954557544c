package app.api

interface AppSession {
  val isStarted: Boolean
  val isFinished: Boolean
  fun reset()

  fun setRestarted(isRestarted: Boolean)

  /**
   * A plain call here, unlike the suspending getSessionId on AccountService.
   */
  fun getSessionId(): String
}
