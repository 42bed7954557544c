/*
 * An auth error that wraps a cause under the fixed message "Invalid email".
 */
package com.dradario.web2web.base

class InvalidEmailException(cause: Throwable) : AuthException("Invalid email", cause)
