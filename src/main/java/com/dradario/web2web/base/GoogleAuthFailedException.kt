/*
 * An auth error that uses the given message, or "Login to Google error" when the message is null.
 */
package com.dradario.web2web.base

class GoogleAuthFailedException(message: String?) :
    AuthException(message ?: "Login to Google error")
