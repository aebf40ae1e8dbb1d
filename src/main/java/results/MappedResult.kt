package results

/** A result that `app.validation.ResultMapper` hands on as it is; nothing reads a member of it. */
interface MappedResult
