package repository

// Built by di6's ConfigSourceDefinition (TestDriveModuleDefinition registers a ConfigSource); no member is called.
class ConfigSource
