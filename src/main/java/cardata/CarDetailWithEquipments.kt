package cardata

/** The car details row with its other equipment check items (app.calravo.SourceData), as the car info repository reads it. */
typealias CarDetailWithEquipments = app.calravo.SourceData
