/*
 * The click action depends on fragmentType: 0 calls fragment as a no-argument function, and any
 * other value treats it as a ConditionsFragment, logs an analytics event and saves validated
 * params. A mismatched pair throws ClassCastException.
 */
package dialog

import android.view.View
import com.brisavia.purchaseapp.commondomain.api.analytics.AnalyticsDurationSection
import com.brisavia.purchaseapp.featuredamagesconditionspi.ui.conditions.ConditionsFragment

internal class YesNoClickListener(private val fragment: Any,
                         private val fragmentType: Int) : View.OnClickListener {
  override fun onClick(v: View?) {
    when (fragmentType) {
        // The function's return value is ignored.
        0 -> (fragment as Function0<*>).invoke()
        else -> {
        (fragment as ConditionsFragment).also { fragment ->
          with(fragment) {
            // The event carries the duration section's enum name and the inspection id rendered as
            // a string.
            tracker.analytics.trackEvent(
                "PI_damages_conditions_conditions_confirmed",
                hashMapOf(
                    "duration" to AnalyticsDurationSection.PI_DAMAGES_CONDITIONS.name,
                    "inspection_id" to "${args.inspectionId}"
                )
            )
            // The save call is made only after trackEvent returns.
            vm.saveValidated(params)
          }
        }
      }
    }
  }
}
