package com.brisavia.purchaseapp.featureevaluationsummary.ui.auction.twentyfour

import ui.auction.AuctionPriceViews
import ui.auction.AuctionTranslator
import org.koin.core.context.loadKoinModules
import org.koin.core.module.Module
import app.auction.di.submitModule

/**
 * A Koin module definition for the 24-hour auction screen.
 */
object AuctionModuleDefinition : Function1<Module, Unit> {

    /**
     * loadKoinModules runs each time this definition is invoked, so submitModule is registered
     * again whenever the module is built.
     */
    override fun invoke(module: Module) {

        // Loads the submission module.
        loadKoinModules(
            submitModule
        )

        /**
         * Registers the auction translator as a singleton. A singleton means that only one instance
         * of this class is created and shared.
         */
        module.single<AuctionTranslator>(
            definition = AuctionTranslatorDefinition
        )

        /**
         * Registers the auction price views as a factory.
         * A factory means a new instance of this class is created every time it is requested.
         */
        module.factory<AuctionPriceViews>(
            definition = AuctionPriceViewsDefinition
        )

        // Registers the additional info interactor as a factory.
        module.factory<AdditionalInfoInteractor>(
            definition = AdditionalInfoInteractorDefinition
        )
    }
}
