/*
 * Navigation events for the settings screen; the fragment closes itself on Initial.
 */
package com.brisavia.purchaseapp.featuresettings.ui.managenotificationsettings

sealed class ManageSettingsNav {
    object Initial : ManageSettingsNav()
}
