/*
 * Holds one evaluation's parameters in a read-only property.
 */
package com.brisavia.purchaseapp.featureevaluationcardetails.ui.electriccar

import app.util3.EvaluationParams

class ElectricCarEvaluationState(
    val evaluationParams: EvaluationParams
)
