/*
 * Enumerates player lifecycle events: start, pause, resume, finish, idle.
 */
package face.yoga.skincare.util.player

enum class PlayerEvent {
    STARTED,
    PAUSED,
    CONTINUED,
    FINISHED,
    IDLE,
}
