/*
 * An auth error that wraps the cause of a failure to add a Firebase user.
 */
package com.dradario.web2web.base

class AddFirebaseUserError(cause: Throwable) :
    AuthException("Add firebase user error", cause)
