/*
 * Immutable screen state: load and error flags, the shown rows, and the row awaiting save.
 */
package app.notifications3

data class ManageSettingsViewState(
    val errorLoadingData: Boolean = false,
    val loading: Boolean = false,
    val settingsList: List<SingleSettingsItem>? = null,
    val settingInProgress: SingleSettingsItem? = null,
)
