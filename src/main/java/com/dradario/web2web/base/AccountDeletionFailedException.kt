/*
 * An authentication error for a failed account deletion, carrying the caller's message.
 */
package com.dradario.web2web.base

class AccountDeletionFailedException(message: String) : AuthException(message)
