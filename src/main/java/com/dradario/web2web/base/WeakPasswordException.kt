/*
 * An auth error that wraps a cause under the fixed message "Weak password".
 */
package com.dradario.web2web.base

class WeakPasswordException(cause: Throwable) : AuthException("Weak password", cause)
