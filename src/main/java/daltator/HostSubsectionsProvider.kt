/*
 * Declares an empty class used only as SectionItemsFactory's constructor dependency.
 */
package daltator

class HostSubsectionsProvider
