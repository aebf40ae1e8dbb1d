/*
 * Koin module that registers two definitions as single instances. Every lookup of MinorPriceMapper
 * or CheckoutNavigator receives one shared object.
 */
package app.auction.di

import app.checkout.MinorPriceMapper
import checkout.CheckoutNavigator
import org.koin.dsl.module

// Registers the notes definitions as singletons
object NotesModules {
    val `notesModule` = module {
        single<MinorPriceMapper>(definition = NotesCacheDefinition)
        single<CheckoutNavigator>(definition = NotesLocalSourceDefinition)
    }
}
