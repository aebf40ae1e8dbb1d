package app.language

import app.util3.CountryNameResolver
import com.google.gson.Gson

/**
 * Registers all language-related definitions in the root scope.
 */
object LanguageModules {
    val languageModule: ui0.a_2 = i3.l_2.a { module: ui0.a_2 ->
        val rootScopeQualifier = xi0.b_2.c

        // Singleton, so every consumer shares one repository and receives updates from the same
        // subject.
        val repositoryFactory = q9.a_2.a(
            ri0.a_2(
                rootScopeQualifier,
                LanguageRepository::class,
                null,
                LanguageRepositoryFactory::instance,
                ri0.c_2.Singleton,
                emptyList()
            ),
            module
        )
        // Each definition is passed to module.b only when module.a is set. The same check follows
        // every singleton below.
        if (module.a) {
            module.b(repositoryFactory)
        }

        val systemLanguageFactory = q9.a_2.a(
            ri0.a_2(
                rootScopeQualifier,
                SystemLanguageRepository::class,
                null,
                SystemLanguageRepositoryFactory::instance,
                ri0.c_2.Singleton,
                emptyList()
            ),
            module
        )
        if (module.a) {
            module.b(systemLanguageFactory)
        }

        // The qualifier here must match the one used in LanguageRepositoryFactory, or the
        // repository cannot resolve its subject.
        val changeSubjectFactory = q9.a_2.a(
            ri0.a_2(
                rootScopeQualifier,
                ig0.a_2::class,
                i3.h_2.a("commonLanguageChangeSubject"),
                UpdateSubjectFactory::instance,
                ri0.c_2.Singleton,
                emptyList()
            ),
            module
        )
        if (module.a) {
            module.b(changeSubjectFactory)
        }

        // Singleton wrapper around the preferences resolved under the "commonSharedPreferences"
        // qualifier.
        val localRepositoryFactory = q9.a_2.a(
            ri0.a_2(
                rootScopeQualifier,
                LanguageLocalRepository::class,
                null,
                LocalRepositoryFactory::instance,
                ri0.c_2.Singleton,
                emptyList()
            ),
            module
        )
        if (module.a) {
            module.b(localRepositoryFactory)
        }

        // CountryNameResolver needs LanguageRepository, which is registered above in this module.
        val settingsFactory = q9.a_2.a(
            ri0.a_2(
                rootScopeQualifier,
                CountryNameResolver::class,
                null,
                LanguageSettingsFactory::instance,
                ri0.c_2.Singleton,
                emptyList()
            ),
            module
        )
        if (module.a) {
            module.b(settingsFactory)
        }

        // Gson is registered as a Factory, so each resolution builds a new instance. The last
        // three arguments are not used by applyDefinition.
        applyDefinition(
            ri0.a_2(
                rootScopeQualifier,
                Gson::class,
                null,
                GsonFactory::instance,
                ri0.c_2.Factory,
                emptyList()
            ),
            module,
            module,
            "module",
            "factory"
        )
        Unit
    }
}
