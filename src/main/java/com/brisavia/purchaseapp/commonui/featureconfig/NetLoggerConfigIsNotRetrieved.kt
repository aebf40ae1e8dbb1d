/*
 * Exception with a fixed message for a NetLogger config that cannot be retrieved.
 */
package com.brisavia.purchaseapp.commonui.featureconfig

class NetLoggerConfigIsNotRetrieved : Exception("Could not retrieve NetLogger config")
