package app.electriccar.ui

import electriccar2.ElectricCarItem
import java.io.Serializable

/**
 * View state
 *
 * @property isHintDialogDisplaying is dialog displaying
 */
data class ElectricCarViewState(
    val items: List<ElectricCarItem> = emptyList(),
    val isHintDialogDisplaying: Boolean = false,
    val isErrorSnackBarDisplaying: Boolean = false
) : Serializable
