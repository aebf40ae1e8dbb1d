/*
 * An empty class with no members, passed to the repository as its data mapper.
 */
package app.carinfo.jw

class CarInfoModule
