/*
 * Declares the car-data module, binding WishlistDataSource, MelteLioMapper, MelteLioUseCase and a
 * named ParamSuspendProducer to factory objects declared elsewhere. Three of the four definitions
 * have kind Singleton, go through DefinitionRegistrar.register, and have their result passed to
 * module.b only when module.a is true. The MelteLioMapper definition instead goes through
 * ModuleUtils.applyDefinition and is the only one here with kind Factory.
 */
package app.di13

import dependencies.DefinitionRegistrar
import dsl.ModuleFactory
import app.language.ModuleUtils
import app.auction.flow.MelteLioMapper
import app.auction.flow.MelteLioUseCase
import app.usecase.ParamSuspendProducer
import wishlist.WishlistDataSource

object CarDataModuleHolder {
    val carDataModule: ui0.a_2 = ModuleFactory.createModule { module ->
        val factory1 = DefinitionRegistrar.register(
            ri0.a_2(
                xi0.b_2.c,
                WishlistDataSource::class,
                null,
                CarDetailFactory,
                ri0.c_2.Singleton,
                emptyList()
            ), module
        )
        if (module.a) {
            module.b(factory1)
        }
        // Holds the same value that every other definition here passes first; the local only names
        // it for the two MelteLio entries.
        val melteLioQualifier = xi0.b_2.c
        ModuleUtils.applyDefinition(
            ri0.a_2(
                melteLioQualifier,
                MelteLioMapper::class,
                null,
                FeedbackActionHandler,
                ri0.c_2.Factory,
                emptyList()
            ), module, module, "module", "factory"
        )

        val factory2 = DefinitionRegistrar.register(
            ri0.a_2(
                melteLioQualifier,
                MelteLioUseCase::class,
                null,
                CarInfoLoadedHandler,
                ri0.c_2.Singleton,
                emptyList()
            ), module
        )
        if (module.a) {
            module.b(factory2)
        }
        // Only this definition passes a qualifier, named("getCarDataUserCase"), so lookups of
        // ParamSuspendProducer must use that exact string, spelling included.
        val factory3 = DefinitionRegistrar.register(
            ri0.a_2(
                xi0.b_2.c,
                ParamSuspendProducer::class,
                org.koin.core.qualifier.named("getCarDataUserCase"),
                GetVinFactory,
                ri0.c_2.Singleton,
                emptyList()
            ), module
        )
        if (module.a) {
            module.b(factory3)
        }
    }
}
