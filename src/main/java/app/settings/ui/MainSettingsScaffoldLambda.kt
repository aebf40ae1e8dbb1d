/*
 * Builds the main settings screen for a fragment as three nested lambdas: the outer one calls
 * p5_2.a with null and zero arguments plus a wrapped middle lambda, the middle one passes
 * LocalNavState.b of the fragment's navState to m0_2.a, and the innermost calls SettingsScreen
 * with the fragment's viewModel. Each level repeats the same skip test on its own changes value
 * before doing any work.
 */
package app.settings.ui

import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.MainSettingsFragment
import com.brisavia.purchaseapp.featuresettings.ui.mainsettings.SettingsScreen
import kotlin.jvm.internal.Lambda
import l1.p5_2
import p1.e2_2
import p1.j_2
import p1.m0_2
import w1.b_2

/**
 * The fragment is read only when the lambda runs, so its navState and viewModel must be set by
 * then.
 */
class MainSettingsScaffoldLambda(
    private val fragment: MainSettingsFragment
) : Lambda<Unit>(2), (j_2, Int) -> Unit {

    /**
     * Example: changes = 2 gives 2 and 0xb = 0b10, so when composer.s() is true the body is
     * skipped; changes = 3 gives 3, which differs from 0b10, so the body runs.
     */
    override fun invoke(composer: j_2, changes: Int) {
        // Skips the content when nothing changed and the composer allows skipping.
        if ((changes and 0xb) != 0b10 || !composer.s()) {
            p5_2.a(
                null,
                null,
                0L,
                0L,
                null,
                0.0f,
                b_2.b(
                    composer,
                    328523338,
                    { innerComposer: j_2, innerChanges: Int ->
                        if ((innerChanges and 0xb) != 0b10 || !innerComposer.s()) {
                            m0_2.a(
                                arrayOf<e2_2>(
                                    PriceFormatterProviders.LocalNavState.b(fragment.navState)
                                ),
                                b_2.b(
                                    innerComposer,
                                    -1881144950,
                                    { nestedComposer: j_2, nestedChanges: Int ->
                                        if ((nestedChanges and 0xb) != 0b10 || !nestedComposer.s()) {
                                            SettingsScreen(
                                                fragment.viewModel,
                                                nestedComposer,
                                                8
                                            )
                                        } else {
                                            nestedComposer.y()
                                        }
                                    }
                                ),
                                innerComposer,
                                56
                            )
                        } else {
                            innerComposer.y()
                        }
                    }
                ),
                composer,
                1572864,
                63
            )
        } else {
            // Skip branch: y() is called instead of building any child content.
            composer.y()
        }
    }
}
