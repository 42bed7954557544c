/*
 * An auth error with the fixed message "No Internet connection" and no cause.
 */
package com.dradario.web2web.base

class NoNetworkConnectionException : AuthException("No Internet connection")
