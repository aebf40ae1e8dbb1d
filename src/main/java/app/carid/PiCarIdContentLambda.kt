/*
 * Supplies the car-id screen's content: when the composer cannot skip, it provides the fragment's
 * service as LocalNavState, then sends a view tracking event tagged with the inspection id and
 * renders QuaraVoScreen with the fragment's CarIdViewModel.
 */
package app.carid

import com.brisavia.purchaseapp.featurecarinformationpi.ui.carid.PiCarIdFragment
import app.quaravo.QuaraVoScreen
import app.tracking7.BaseTrackerHolder
import p1.Composer
import p1.CompositionLocalProvider
import app.pricing3.LocalNavState

class PiCarIdContentLambda(private val fragment: PiCarIdFragment) : (Composer, Int) -> Unit {
        override fun invoke(composer: Composer, changed: Int) {
            // Skips only when the changed bits masked with 0xB equal 2 and the composer reports
            // skipping; for example, changed = 2 can skip, while changed = 3 gives 3 and always
            // renders.
            if ((changed and 0xB) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                CompositionLocalProvider(
                    arrayOf(LocalNavState provides fragment.service),
                    w1.b_2.b(composer, 1547814313) { composer: Composer, changed: Int ->
                        if ((changed and 0xB) == 2 && composer.skipping) {
                            composer.skipToGroupEnd()
                            // return@b leaves only the inner lambda, so neither the tracking nor
                            // the render runs on a skip.
                            return@b
                        } else {
                            // Track that the VIN screen was shown
                            val tracker = fragment.configService.value as BaseTrackerHolder
                            // inspectionId is turned into a string so that the tracker map holds
                            // only string values.
                            val sessionId: String = fragment.session.inspectionId.toString()
                            val trackerArgs = hashMapOf("inspection_id" to sessionId)

                            // This fires every time the inner body runs rather than only once, so
                            // each recomposition that reaches here sends another event.
                            tracker.tracker.track("PI_CarInfo_Vin_view", trackerArgs)

                            // If viewModel.value is not a CarIdViewModel, this cast throws a
                            // ClassCastException.
                            QuaraVoScreen.render(
                                fragment.viewModel.value as CarIdViewModel,
                                composer, 8,
                            )
                        }
                    },
                    composer, 56,
                )
            }
        }

}
