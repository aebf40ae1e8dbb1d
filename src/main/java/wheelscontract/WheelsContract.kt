package wheelscontract

/**
 * The PI wheels page's request factory and response parser, as app.wheels.di's wheelsModule binds them; nothing in the
 * tree calls a member of either (no wheels operation stands in the GraphQL documents), so they hold none.
 */
interface WheelsRequestFactory

interface WheelsResponseParser
