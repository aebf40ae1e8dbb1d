/*
 * A sealed set of two payload-free screen states, loading and empty.
 */
package com.brisavia.purchaseapp.featureevaluationcarquality.ui.damages

sealed class DamagesViewState {
    class Loading : DamagesViewState()
    class Empty : DamagesViewState()
}
