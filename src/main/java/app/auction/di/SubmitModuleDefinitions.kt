package app.auction.di

/*
 * The definitions that SubmitModuleDefinition registers, under the names it calls them by. Each stands beside it in
 * app/auction/di under another name and builds the type that it is registered as.
 */
internal val AppointmentDaoImpl = ExecutorSyncDefinition
internal val AcceptBidAction = OrderServiceDefinition
internal val AcceptBidRetry = AccountRepositoryDefinition
internal val AcceptTopBidAction = RequestRepositoryDefinition
internal val AdditionalInfoStoreFactory = ExecutorRepositoryDefinition
internal val LicensePlateState = EmptyTaskDefinition
internal val AdditionalInfoInteractor = NotesArchiverDefinition
internal val OverviewViewModel = NotesPrinterDefinition
internal val CollectEventsCoroutine = NotesTaskRunnerDefinition
internal val AuctionSingletonDefinition = NotesUpdaterDefinition
internal val AuctionBidDefinition = PaymentServiceDefinition
internal val BooleanChoice = CreateOrderDefinition
internal val CameraArguments = CartRepositoryDefinition
