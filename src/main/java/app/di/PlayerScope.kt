package app.di

import javax.inject.Scope

/** One player screen's graph: its fragment, view host and use cases share one player manager. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class PlayerScope
