package app.talrador

/** The branch update's input and result mappers, under the names app.di29's store definitions build them by. */
typealias TalraDorStore = mappers.InstantOfferStore
typealias TalraDorStoreProvider = mappers.InstantOfferStoreProvider
