/*
 * Groups the status mapper and date parser that CarInfoLoadAction reads while building car info.
 */
package app.di.modules4

class InspectionCardMapper(val inspectionStatusMapper: InspectionStatusMapper, val dateFormatter: DateParser)
