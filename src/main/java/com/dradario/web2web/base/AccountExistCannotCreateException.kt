/*
 * An auth error with a fixed message for an account that already exists, plus an optional cause.
 */
package com.dradario.web2web.base

class AccountExistCannotCreateException(cause: Throwable? = null) :
    AuthException("Account is already created", cause)
