package app.di11

/*
 * The definitions that AppModule registers, under the names it calls them by; each stands beside it in app/di11 under
 * another name.
 */
internal val AcceptTopBidAction = SearchMatcherFactory
internal val AdditionalInfoStoreFactory = SearchCacheManagerFactory
internal val CarDetailsSaveFactory = UserTypeHolderFactory
internal val EvaluationFactory = CounterRemoteDataSourceFactory
