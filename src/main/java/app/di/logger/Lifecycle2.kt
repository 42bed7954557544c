package app.di.logger

/** The lifecycle of the whole process: STARTED while any activity of the app is in the foreground. */
typealias Lifecycle2 = androidx.lifecycle.Lifecycle
