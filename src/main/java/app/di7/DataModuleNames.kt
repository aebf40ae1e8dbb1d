package app.di7

/* The definition that DataModuleDefinitions registers the section listener with, under the name it calls it by. */
internal val SectionNavigationListener = ServiceSingleton

/* The definitions of DataModuleDefinitions' other registrations, under the names it calls them by: PriceRepository is
 * app.report.price.PriceFormatHelper, InspectionAnalytics analytics.InspectionOverviewAnalytics, InspectionItemStore
 * inspection.items.TimestampFormatter and the ScheduledActionStore app.appointments.repository.InspectionRepository. */
internal val AdditionalInfoDao = SecondCoordinatorSingleton
internal val OverviewViewModel = StoreSingleton
internal val CollectEventsCoroutine = ServiceFactory
internal val CameraInterface = GatewayFactory
internal val AuctionSingletonDefinition = LinkRepositoryFactory
internal val AppointmentDaoImpl = LinkFactory
internal val AuctionRunningAction = RepositorySingleton
