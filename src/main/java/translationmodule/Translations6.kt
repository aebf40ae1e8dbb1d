package translationmodule

import com.brisavia.purchaseapp.PurchaseApp

/** The translations module that the tires-and-brakes wheels page installs: the app's own (its TranslationsWrapper). */
object Translations6 {
    val translationModule get() = PurchaseApp.translationModule
}
