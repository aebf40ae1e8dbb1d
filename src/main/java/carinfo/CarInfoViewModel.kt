package carinfo

/** The car details' car info page's view model (CarInfoFragment): app.carinfo.mapping's, whose pieces stand there. */
typealias CarInfoViewModel = app.carinfo.mapping.CarInfoViewModel
