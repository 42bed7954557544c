/*
 * A single query that reports whether a network connection is currently available.
 */
package com.dradario.web2web.base

interface NetworkStateChecker {

    fun isNetworkAvailable(): Boolean
}
