package phone

/** libphonenumber's parser and formatter, under the package the customer page's helper imports it from. */
typealias PhoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil
