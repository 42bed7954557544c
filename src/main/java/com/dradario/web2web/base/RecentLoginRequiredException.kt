/*
 * An auth error that wraps a cause and reuses the cause's message when it has one.
 */
package com.dradario.web2web.base

class RecentLoginRequiredException(cause: Throwable) : AuthException(cause.message ?: "", cause)
