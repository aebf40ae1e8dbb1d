/*
 * Sealed base for highlights screen states, marked with UiMarker as UI state.
 */
package app.damage.highlights

import app.base.UiMarker

sealed class DamagesState : UiMarker
