/*
 * The two states delivered to auth-state listeners: logged in or logged out.
 */
package com.dradario.web2web.base

enum class AuthState {
    LOGGED_IN,
    LOGGED_OUT
}
