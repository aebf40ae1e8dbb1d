/*
 * Binds six types to their factory objects: the overview item view model, three item dependencies,
 * the overview dependencies and the confirm-non-saved-data dependencies. It runs inside the module
 * block declared as OverviewItemActivity.MODULE. Every block builds the same kind of definition,
 * with a null qualifier, ri0.c_2.Factory and an empty list. Only the bound class and the factory
 * change from block to block.
 */
package com.brisavia.purchaseapp.solrira.ui.item

import domain.ItemActionDependency
import domain.ItemDataDependency
import domain.ItemScreenDependency
import domain.OverviewItemDependencies
import app.inspection.ConfirmNonSavedDataDeps
import xi0.c

// Registers the factories of the overview item screen in the root scope
object ModuleSetup : Function1<ui0.a_2, Unit> {
    override fun invoke(p1: ui0.a_2) {
        // The qualifier is null, so this matches ViewModelProvider, which also asks for
        // OverviewItemViewModel with qualifier = null.
        ba.a_2.a(
            ri0.a_2(
                xi0.b_2.c,
                OverviewItemViewModel::class,
                null,
                OverviewItemViewModelFactory,
                ri0.c_2.Factory,
                emptyList()
            ), p1, p1, "module", "factory"
        )
        // OverviewItemDataFactory converts a number from the lookup parameters to text, so a
        // lookup of this type must supply that integer.
        ba.a_2.a(
            ri0.a_2(
                xi0.b_2.c,
                ItemScreenDependency::class,
                null,
                OverviewItemDataFactory,
                ri0.c_2.Factory,
                emptyList()
            ), p1, p1, "module", "factory"
        )
        // OverviewItemSendFactory needs the same integer parameter as the block above; only the
        // resulting type differs.
        ba.a_2.a(
            ri0.a_2(
                xi0.b_2.c,
                ItemActionDependency::class,
                null,
                OverviewItemSendFactory,
                ri0.c_2.Factory,
                emptyList()
            ), p1, p1, "module", "factory"
        )
        // OverviewItemSimpleFactory ignores its scope and parameters, so this type can be looked
        // up without parameters.
        ba.a_2.a(
            ri0.a_2(
                xi0.b_2.c,
                ItemDataDependency::class,
                null,
                OverviewItemSimpleFactory,
                ri0.c_2.Factory,
                emptyList()
            ), p1, p1, "module", "factory"
        )
        ba.a_2.a(
            ri0.a_2(
                xi0.b_2.c,
                OverviewItemDependencies::class,
                null,
                OverviewItemDefinition,
                ri0.c_2.Factory,
                emptyList()
            ), p1, p1, "module", "factory"
        )
        // ScopedDependencyProvider looks up this type with the inspection id as parameter.
        ba.a_2.a(
            ri0.a_2(
                xi0.b_2.c,
                ConfirmNonSavedDataDeps::class,
                null,
                ConfirmNonSavedDataDefinition,
                ri0.c_2.Factory,
                emptyList()
            ), p1, p1, "module", "factory"
        )
    }
}
