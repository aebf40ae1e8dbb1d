package inspection.items

/* The timestamp formatter under the name that app.di7's data module registers it by (RepositorySingleton builds it);
 * TransportInfoUseCase takes it as its date mapper. */
typealias InspectionItemStore = TimestampFormatter
