/*
 * An auth error that wraps a cause under the fixed message "Invalid credentials".
 */
package com.dradario.web2web.base

class InvalidCredentialsException(cause: Throwable) :
    AuthException("Invalid credentials", cause)
