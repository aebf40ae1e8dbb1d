/*
 * Declares the video DI module. VideoModuleDefinition registers ConfigStore, under a named
 * qualifier, and VideoBroadcastHandler as singletons, each queued for eager creation when the
 * module is primary, then registers VideoController with the factory kind. The module is built
 * once, when VideoModules is first initialised, by passing that definition to
 * ModuleFactory.buildModule.
 */
package app.video.di

import broadcast.ConfigStore
import definition.BeanDefinition
import definition.Kind
import app.state.ModuleFactory
import app.state.QualifierFactory
import org.koin.core.module.Module as DiScope
import registrar.DefinitionRegistrar
import org.koin.core.registry.ScopeRegistry
import app.language.ModuleUtils
import video.VideoBroadcastHandler
import video.VideoController

object VideoModules {
    internal object VideoModuleDefinition : Function1<DiScope, Unit> {
        override fun invoke(module: DiScope) {
            // VideoBroadcastHandlerFactory resolves ConfigStore by this same qualifier string.
            val broadcastManagerFactory = DefinitionRegistrar.register(BeanDefinition(ScopeRegistry.DEFAULT_QUALIFIER, ConfigStore::class, QualifierFactory.of("VIDEO_SERVICE_LOCAL_BROADCAST_MANAGER"), BroadcastManagerFactory, Kind.Singleton, emptyList()), module)
            // Singletons are queued for eager creation when the module flag is set
            if (module.isPrimary) {
                module.addEagerInstance(broadcastManagerFactory)
            }
            val broadcastHandlerFactory = DefinitionRegistrar.register(BeanDefinition(ScopeRegistry.DEFAULT_QUALIFIER, VideoBroadcastHandler::class, null, VideoBroadcastHandlerFactory, Kind.Singleton, emptyList()), module)
            if (module.isPrimary) {
                module.addEagerInstance(broadcastHandlerFactory)
            }
            // VideoController uses Kind.Factory, unlike the two singletons above, and is never
            // added as an eager instance.
            ModuleUtils.applyDefinition(BeanDefinition(ScopeRegistry.DEFAULT_QUALIFIER, VideoController::class, null, VideoControllerFactory, Kind.Factory, emptyList()), module, module, "module", "factory");
        }
    }

    @JvmField
    val videoModule: DiScope = ModuleFactory.buildModule(VideoModuleDefinition)
}
