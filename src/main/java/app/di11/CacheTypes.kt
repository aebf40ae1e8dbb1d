package app.di11

// What app.di11's cache holders (InMemoryCacheModule, SessionCacheModule) hold; nothing reads a member of them.
interface CacheAction
interface AuthenticatedUser
