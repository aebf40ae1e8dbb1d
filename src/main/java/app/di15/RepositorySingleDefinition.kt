/*
 * Builds a BuildYearLoader from four dependencies that Koin resolves in the calling scope.
 */
package app.di15

import app.service.BuildYearLoader
import app.service.BuildYearValidatorHolder
import com.brisavia.purchaseapp.featureevaluation.api.BuildYearRepository
import com.brisavia.validator.ValidatorUtil
import java.util.concurrent.Executor
import org.koin.core.definition.Definition

/**
 * The named validatorUtil argument sits among positional ones, so Kotlin requires it to be the
 * loader's second constructor parameter.
 */
internal val RepositorySingleDefinition: Definition<BuildYearLoader> = {
    BuildYearLoader(
        get<Executor>(),
        validatorUtil = get<ValidatorUtil>(),
        get<BuildYearValidatorHolder>(),
        get<BuildYearRepository>()
    )
}
