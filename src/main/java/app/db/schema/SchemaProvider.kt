package app.db.schema

import time.DateTime

interface SchemaProvider {
    /**
     * Gives the database config as a DateTime value.
     */
    fun getDatabaseConfig(): DateTime
}
