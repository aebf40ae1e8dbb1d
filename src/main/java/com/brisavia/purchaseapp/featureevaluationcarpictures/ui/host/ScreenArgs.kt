package com.brisavia.purchaseapp.featureevaluationcarpictures.ui.host

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.util3.EvaluationParams

/**
 * The arguments that the overview item's host hands its section (OverviewItemActivity's "user_id" and "inspection_id"),
 * which the host passes on to its own graph.
 */
internal fun Fragment.screenArgs(): Bundle = requireArguments()

internal fun Bundle.parse() = EvaluationParams(userId = getLong("user_id"), inspectionId = getInt("inspection_id"))
