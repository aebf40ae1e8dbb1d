package mapped

/** A mapped value as localhash's FunctionMapper hands it on; nothing reads a member of it. */
interface MappedValue
