package app.di.modules4

/** The source type mapper under the names the overview's progress repository and its definition take it by. */
typealias SourceTypeMapper = InspectionSourceTypeMapper

typealias InspectionSourceTypeKt = InspectionSourceTypeMapper
