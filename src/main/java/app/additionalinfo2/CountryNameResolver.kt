package app.additionalinfo2

/** The country name resolver under the name the PI additional-info repository imports it by. */
typealias CountryNameResolver = app.util3.CountryNameResolver
