/*
 * Exception for server-reported errors whose message joins the error code, trace id and debug
 * message, leaving the debug message out when it is null.
 */
package com.brisavia.purchaseapp.commonui.api

class ServerErrorException(code: String, traceId: String?, debugMessage: String?) :
    Exception("code = $code traceId = $traceId ${debugMessage ?: ""}")
