/*
 * UI states of the damages screen: idle at first, loading while data is fetched, then either the
 * mapped success list or an error.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import app.base.UiMarker
import damage.DamageScreenState

sealed class DamagesState : UiMarker {
  object IdleState : DamagesState()

  data class SuccessState(val items: List<DamageScreenState>) : DamagesState() {
    override fun toString(): String = "SUCCESS(list=$items)"
  }

  object ErrorState : DamagesState()
  object LoadingState : DamagesState()
}
