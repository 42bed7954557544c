package app.api

interface AppSession {
  fun isStarted(): Boolean
  fun isFinished(): Boolean
  fun reset()

  fun setRestarted(isRestarted: Boolean)

  /**
   * A plain property here, unlike the suspending getSessionId on AccountService.
   */
  val sessionId: String
}
