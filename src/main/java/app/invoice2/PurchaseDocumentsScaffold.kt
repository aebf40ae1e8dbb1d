/*
 * Builds the screen content when called with a composer and a flags int: it calls p5_2.a with a
 * lambda, that lambda calls m0_2.a with a one-element array holding a decimal formatter value
 * built from the fragment's service, and the innermost lambda shows UploadDocumentsScreen bound to
 * the fragment's view model.
 */
package app.invoice2

import app.documents.ui.UploadPurchaseDocumentsUi
import app.pricing3.PriceFormatterProviders
import com.brisavia.purchaseapp.featureevaluationdocumentupload.ui.documents.PurchaseDocumentsFragment
import l1.p5_2
import p1.j_2
import p1.m0_2
import w1.b_2

class PurchaseDocumentsScaffold(private val fragment: PurchaseDocumentsFragment) :
    Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        // All three levels use the same guard: the body runs unless the flags masked with 0xB
        // equal 2 and s() returns true, in which case y() runs instead; for flags 6, 6 and 0xB is
        // 2, so s() decides.
        if ((changed and 0xB) != 0x2 || !composer.s()) {
            p5_2.a(
                null,
                null,
                0L, 0L,
                null,
                0f,
                b_2.b(composer, 888291017) { composer2: j_2, changed2: Int ->
                    if ((changed2 and 0xB) != 0x2 || !composer2.s()) {
                        m0_2.a(
                            arrayOf(
                                PriceFormatterProviders.decimalFormatter.b(fragment.getService())
                            ), b_2.b(composer2, 1261663113) { composer3: j_2, changed3: Int ->
                                if ((changed3 and 0xB) != 0x2 || !composer3.s()) {
                                    UploadPurchaseDocumentsUi.UploadDocumentsScreen(fragment.viewModel, composer3, 8)
                                } else {
                                    composer3.y()
                                }
                                
                            }, composer2, 56
                        )
                    } else {
                        composer2.y()
                    }
                    
                }, composer, 1572864, 63
            )
        } else {
            composer.y()
        }
        
    }
}
