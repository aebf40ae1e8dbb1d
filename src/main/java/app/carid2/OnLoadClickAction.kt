/*
 * Data-free singleton CarIdEffect for a click on load.
 */
package app.carid2

object OnLoadClickAction : CarIdEffect
