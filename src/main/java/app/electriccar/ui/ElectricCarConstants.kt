/*
 * Declares an empty class; it holds no constants or members.
 */
package app.electriccar.ui

class ElectricCarConstants
