/*
 * Koin definition that builds UserInspectionTypesHolder around its userInspectionTypesRepository,
 * which is resolved from the scope by type. Any parameters supplied at injection time are ignored.
 */
package app.auction.di

import kotlin.Function2
import summary2.UserInspectionTypesHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

val NotesPaginatorDefinition: Function2<Scope2, ParametersHolder, UserInspectionTypesHolder> =
    { scope, _ ->
        UserInspectionTypesHolder(
            userInspectionTypesRepository = scope.get()
        )
    }
