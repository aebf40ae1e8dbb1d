package com.brisavia.purchaseapp.solrira.ui.talrador.offerset

import app.di17.AppModule
import prinovex.TalraDorSetViewModel
import prinovex.TalraDorTrackingParams
import prinovex.Placeholder
import offerdialog.OfferSetDialog

internal val OfferSetModule: ui0.a_2.() -> Unit = {
    qi0.a_2.a(AppModule.plus)
    val rootScope = xi0.b_2.c
    val storeInstance = q9.a_2.a(
        ri0.a_2(rootScope, Placeholder::class, null, OfferSetStoreFactory, ri0.c_2.Singleton, emptyList()),
        this
    )
    if (this.a) {
        this.b(storeInstance)
    }
    val dialogInstance = q9.a_2.a(
        ri0.a_2(rootScope, OfferSetDialog::class, null, DialogControllerFactory, ri0.c_2.Singleton, emptyList()),
        this
    )
    if (this.a) {
        this.b(dialogInstance)
    }
    ba.a_2.a(
        ri0.a_2(rootScope, TalraDorTrackingParams::class, null, AnalyticsTrackerFactory, ri0.c_2.Factory, emptyList()),
        this, this, "module", "factory"
    )
    ba.a_2.a(
        ri0.a_2(rootScope, TalraDorSetViewModel::class, null, OfferSetViewModelFactory, ri0.c_2.Factory, emptyList()),
        this, this, "module", "factory"
    )
}
