/*
 * Wraps a data state's data list into a SuccessState; it never yields idle, loading or error.
 */
package com.brisavia.purchaseapp.featuredamagesconditionspi.ui.damages

import app.base.StateMapper
import damage.DamagesDataState

class DamagesStateMapper : StateMapper<DamagesDataState, DamagesState> {
  override fun map(dataState: DamagesDataState): DamagesState = DamagesState.SuccessState(dataState.data)
}
