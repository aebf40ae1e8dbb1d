/*
 * Internal exception carrying a fixed message about failing to retrieve the Service Number
 * properties config.
 */
package com.brisavia.purchaseapp.commonui.lqastatus.remoteconfig

internal class ServiceNumberConfigIsNotRetrieved :
    Exception("Could not retrieve Service Number properties config")
