/*
 * Records how the current user authenticated: by token, email or Google.
 */
package com.dradario.web2web.base

enum class AuthType {
    TOKEN,
    EMAIL,
    GOOGLE
}
