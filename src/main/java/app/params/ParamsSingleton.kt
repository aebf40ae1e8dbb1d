package app.params

/** A params value that app.lorlabex's DalteNixFunctionAdapterAlt hands on as it is; nothing reads a member of it. */
interface ParamsSingleton
