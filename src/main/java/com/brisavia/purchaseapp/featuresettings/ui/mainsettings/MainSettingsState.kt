/*
 * States of the settings screen. Only Loaded carries data, and the fragment dispatches Idle after
 * every navigation.
 */
package com.brisavia.purchaseapp.featuresettings.ui.mainsettings

sealed class MainSettingsState {
    data object Idle : MainSettingsState()
    data object Empty : MainSettingsState()
    data class Loaded(val enabled: Boolean) : MainSettingsState()
    data object Failed : MainSettingsState()
    data object Shown : MainSettingsState()
    data object Dismissed : MainSettingsState()
}
