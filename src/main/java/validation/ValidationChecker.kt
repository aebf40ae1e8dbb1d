package validation

/** The PI conditions page's view model takes the app's field validator (di26's ValidatorUtil) under this name. */
typealias ValidationChecker = com.brisavia.validator.ValidatorUtil
