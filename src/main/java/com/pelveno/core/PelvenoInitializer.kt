/*
 * Provides an androidx.startup initializer with no dependencies; create passes the application
 * context, cast to Application, to a_2.h and returns what b() gives back.
 */
package com.pelveno.core

import android.app.Application
import android.content.Context
import androidx.startup.Initializer

open class PelvenoInitializer : Initializer<a_2> {

    override fun create(context: Context): a_2 {
        return with(a_2.h) {
            a(context.applicationContext as Application)
            b()
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
