/*
 * Immutable data class holding one settings row's header flag, texts and switch state.
 */
package app.notifications3

data class SingleSettingsItem(
    val isHeader: Boolean,
    val header: String,
    val title: String,
    val description: String,
    val switchValue: Boolean
)
