package com.dradario.session.appstate

/**
 * App-wide states that AppStateTracker reports: the first activity created, coming to the
 * foreground, going to the background, and the user leaving by finishing the last activity.
 */
enum class AppStateEvent {
    CREATE,
    FOREGROUND,
    BACKGROUND,
    USER_EXIT,
}
