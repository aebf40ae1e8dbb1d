/*
 * Routes the hotline screen's two callbacks through the hosting activity. Tapping the number sends
 * a tracking event and opens the dialer, and tapping logout calls the activity's logout view
 * model. The logout action is shown only to USER_WITHOUT_ROLE.
 */
package com.brisavia.purchaseapp.commonui.lqastatus

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import app.composeui.showHotlineInfo
import app.composeui.LogoutViewModel
import lqa.status.AccessStatus
import ui.theme.AppTheme

// Hotline screen for the given access status, wrapped in the app theme.
@Composable
fun LqaStatusScreenContent(userRole: AccessStatus, phoneNumber: String, activity: LqaStatusActivity) {
    AppTheme.ProvideAppTheme {
        showHotlineInfo(
            title = userRole.title,
            description = userRole.message,
            serviceNumber = phoneNumber,
            shouldShowLogout = userRole == AccessStatus.USER_WITHOUT_ROLE,
            onNumberClick = {
                try {
                    val serviceBundle = activity.serviceBundle
                    // Tracking runs before the dial intent, so a failure while tracking also skips
                    // the dialer and lands in the catch.
                    serviceBundle.baseTracker.track("serviceHotline_selected", hashMapOf("country_locale" to serviceBundle.selectedLanguageProvider.getLanguage().code))
                    // ACTION_DIAL only prefills the dialer, so no call permission is needed.
                    val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
                    activity.startActivity(callIntent)
                } catch (e: Exception) {
                    // The caught exception is not passed on; a new exception with a fixed message
                    // is reported.
                    activity.serviceBundle.exceptionReporter.reportException(Exception("Could not make phone call"))
                }
            },
            onLogoutClick = {
                val lqaStatusViewModel: LogoutViewModel = activity.lqaStatusViewModel

                lqaStatusViewModel.logout()
            }
        )
    }
}
