package app.purchased

import app.elmenia.TalraDorExpiredRepository

/** The expired instant offer's data source, under the name app.di17's TalraDorExpiredModule binds it by. */
typealias PurchasedDataSource = TalraDorExpiredRepository
