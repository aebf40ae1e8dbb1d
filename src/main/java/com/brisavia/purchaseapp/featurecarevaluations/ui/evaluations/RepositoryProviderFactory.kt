/*
 * Builds an InspectionItemFormatter, the type that AnalyticsFactory and UseCaseFactory resolve,
 * from four dependencies taken from the Koin scope.
 */
package com.brisavia.purchaseapp.featurecarevaluations.ui.evaluations

import app.di.modules4.AuctionLabelIconMapper
import app.di.modules4.InspectionStatusMapper
import app.di.modules4.StatusMapper
import app.inspection11.InspectionItemFormatter
import app.language.LanguageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope as Scope2

object RepositoryProviderFactory : (Scope2, ParametersHolder) -> InspectionItemFormatter {
    /**
     * Slots are filled by type: styleDrawer with LanguageRepository, shortcutRepository with
     * AuctionLabelIconMapper, switchSetter with InspectionStatusMapper, and isWide with
     * StatusMapper. Parameters are ignored.
     */
    override fun invoke(scope: Scope2, params: ParametersHolder) = InspectionItemFormatter(
        styleDrawer = scope.get(LanguageRepository::class),
        shortcutRepository = scope.get(AuctionLabelIconMapper::class),
        switchSetter = scope.get(InspectionStatusMapper::class),
        isWide = scope.get(StatusMapper::class))
}
