package com.brisavia.purchaseapp.featureevaluationcardetails.ui.licenseplate

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable

/**
 * The licence plate page's screen, written back from its compiled content lambda (app.licenseplate.state's
 * LicensePlateScreenLambda, another rendering that provides a navigation state that stands nowhere): the page's content on
 * a surface, and the screen's tracking event with the page's label.
 */
@Composable
fun LicensePlateScreen(viewModel: LicensePlateViewModel) {
    Surface {
        LicensePlateContent(viewModel = viewModel)
    }
    viewModel.analyticsTracker.baseTracker.track("licensePlateScreen", hashMapOf("label" to viewModel.analyticsLabel))
}
