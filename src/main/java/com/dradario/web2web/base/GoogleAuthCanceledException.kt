/*
 * An auth error with a fixed message for a canceled Google login.
 */
package com.dradario.web2web.base

class GoogleAuthCanceledException : AuthException("Login to Google canceled")
