package evaluation

/** The defaults the compiled service page module prepares before it registers its definitions (modules.ModuleSetup). */
enum class EvaluationDefaults { DEFAULT }
