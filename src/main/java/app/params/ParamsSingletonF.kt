package app.params

/** A params value that ei.purchase.mapping's MultiResultMapper hands on as it is; nothing reads a member of it. */
interface ParamsSingletonF
