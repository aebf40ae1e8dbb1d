/*
 * Callbacks that each receive the filled-in save parameters, one for an event and one for
 * navigation.
 */
package app.additionalinfo.ui

import app.additionalinfo.AdditionalInfoSaveParams

interface AdditionalInfoEvents {
    fun onEvent(additionalInfoSaveParams: AdditionalInfoSaveParams)

    fun onNavigate(additionalInfoSaveParams: AdditionalInfoSaveParams)
}
