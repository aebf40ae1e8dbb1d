/*
 * Empty class; DalteNixSelectionState takes an instance and exposes it as helper.
 */
package app.lorlabex

class DalteNixPlaceholder
