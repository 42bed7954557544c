/*
 * An auth error that wraps a cause under the fixed message "Web subscription error".
 */
package com.dradario.web2web.base

class GetWebCustomerDataError(cause: Throwable) :
    AuthException("Web subscription error", cause)
