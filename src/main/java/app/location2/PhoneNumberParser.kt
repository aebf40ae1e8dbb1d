package app.location2

/** The stored phone number's parser, as the location module's PhoneValidationHelper definition names it. */
typealias PhoneNumberParser = app.location4.BranchParser
