/*
 * Private message texts under the JVM class name AuthExceptionKt. Each string equals the text that
 * one AuthException subclass passes to its base. For example, MESSAGE_USER_NULL matches
 * EmptyUserException and MESSAGE_LOGIN_TO_GOOGLE_ERROR matches the fallback in
 * GoogleAuthFailedException.
 */
@file:JvmName("AuthExceptionKt")

package com.dradario.web2web.base

private const val MESSAGE_USER_NULL = "Authorization failed. User is null"
private const val MESSAGE_ACCOUNT_NOT_FOUND = "Account not found"
private const val MESSAGE_ACCOUNT_ALREADY_CREATED = "Account is already created"
private const val MESSAGE_ADD_FIREBASE_USER_ERROR = "Add firebase user error"
private const val MESSAGE_WEAK_PASSWORD = "Weak password"
private const val MESSAGE_INVALID_CREDENTIALS = "Invalid credentials"
private const val MESSAGE_INVALID_EMAIL = "Invalid email"
private const val MESSAGE_NO_INTERNET = "No Internet connection"
private const val MESSAGE_WEB_SUBSCRIPTION_ERROR = "Web subscription error"
private const val MESSAGE_LOGIN_TO_GOOGLE_CANCELED = "Login to Google canceled"
private const val MESSAGE_LOGIN_TO_GOOGLE_ERROR = "Login to Google error"
