package app.carid2

import app.normeza.AuctionRunningAction
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featureevaluationcardetails.ui.carid.CarIdFragment
import kotlin.jvm.internal.Lambda
import l1.SurfaceKt
import p1.Composer
import p1.CompositionLocalKt
import w1.ComposableLambdaKt

class CarIdScaffoldLambda(private val fragment: CarIdFragment) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // A changed value with the low bits equal to 2 means no argument changed, so the whole
        // group can be skipped when recomposition allows it.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The trailing arguments mark the content lambda as stable and the first six parameters as
        // defaults.
        SurfaceKt.Surface(
            null,
            null,
            0L,
            0L,
            null,
            0f,
            ComposableLambdaKt.composableLambda(composer, 644891838) { innerComposer: Composer, innerChanged: Int ->
                if ((innerChanged and 0xb) == 0x2 && innerComposer.skipping) {
                    innerComposer.skipToGroupEnd()
                    return@composableLambda
                }

                // Supplies the fragment's service through a composition local so the screen and
                // its children can read it without passing it down.
                CompositionLocalKt.CompositionLocalProvider(
                    arrayOf(PriceFormatterProviders.LocalNavState.provides(fragment.getService())),
                    ComposableLambdaKt.composableLambda(innerComposer, 414480766) { composer2: Composer, changed2: Int ->
                        if ((changed2 and 0xb) == 0x2 && composer2.skipping) {
                            composer2.skipToGroupEnd()
                            return@composableLambda
                        }

                        // Reads the current state value on every recomposition of this group.
                        AuctionRunningAction.CarIdScreen(fragment.stateViewModel.value, composer2, 0x8)
                    },
                    innerComposer,
                    56
                )
            },
            composer,
            0x180000,
            0x3f
        )
    }
}
