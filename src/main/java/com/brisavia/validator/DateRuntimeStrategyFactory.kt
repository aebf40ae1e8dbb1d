package com.brisavia.validator

/**
 * Date fields are validated at runtime, so we need a factory which will create [ValidationStrategy].
 * By providing factory instead of just strategy object, we ensure that strategy will be recreated every time
 * is required, to ensures dynamic check.
 */
interface DateRuntimeStrategyFactory : RuntimeStrategyFactory
