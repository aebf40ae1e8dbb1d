/*
 * Destinations the settings screen can request; only the two document links carry a URL to open.
 */
package com.brisavia.purchaseapp.featuresettings.ui.mainsettings

sealed class MainSettingsNav {
    data class TermsAndConditions(val url: String) : MainSettingsNav()

    data class PrivacyPolicy(val url: String) : MainSettingsNav()

    data object ContactSupport : MainSettingsNav()
    data object Languages : MainSettingsNav()
    data object Notifications : MainSettingsNav()
}
