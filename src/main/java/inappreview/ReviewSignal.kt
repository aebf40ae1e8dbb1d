/*
 * A single data-free marker object that is passed to sendSignal.
 */
package inappreview

object ReviewSignal
