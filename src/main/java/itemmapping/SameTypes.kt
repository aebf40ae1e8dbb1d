package itemmapping

/** The sync mapper definitions of app/di20 name the vo mappers under this package. */
typealias ServiceMapper = vo.ServiceMapper

typealias AdditionalInfoMapper = vo.AdditionalInfoMapper
