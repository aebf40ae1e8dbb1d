package phonenumber

/** The phone-number utility that app.di's ValidationDefinition hands the customer validation (libphonenumber's, registered by app.location's module). */
typealias PhoneNumberHelper = com.google.i18n.phonenumbers.PhoneNumberUtil
