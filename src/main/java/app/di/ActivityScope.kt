package app.di

import javax.inject.Scope

/** One instance per MainActivitySubcomponent. */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ActivityScope
