/*
 * Exception with a fixed message for a Video properties config that cannot be retrieved.
 */
package com.brisavia.purchaseapp.commonui.featureconfig

class VideoPropertiesConfigIsNotRetrieved :
    Exception("Could not retrieve Video properties config")
