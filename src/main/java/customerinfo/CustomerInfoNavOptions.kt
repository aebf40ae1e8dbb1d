/*
 * Navigation options that pop the back stack up to the customer info destination.
 */
package customerinfo

import androidx.navigation.NavOptionsBuilder
import com.brisavia.inspectionapp.R

val CustomerInfoNavOptions: NavOptionsBuilder.() -> Unit = {
    popUpTo(R.id.customer_info_fragment)
}
