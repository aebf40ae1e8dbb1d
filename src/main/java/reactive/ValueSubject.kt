package reactive

/** The in-memory value holder that app.di11's InMemoryCacheModule and SessionCacheModule create; nothing reads a member of it. */
class ValueSubject<T>
