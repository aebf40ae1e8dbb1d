package lazy

import java.util.concurrent.TimeUnit

import config.FirebaseAppType

import holder.Holder

import inject.InstanceProvider

import pool.PoolDelegate

import settings.LogSettings

/**
 * Provider that wraps either a [DelegateHolder], whose holder it hands out, or a pool delegate.
 */
class ExpiringProvider : InstanceProvider<Holder<FirebaseAppType>> {

    val target: Any

    /**
     * Keeps the holder so get can return it.
     */
    constructor(delegateHolder: DelegateHolder) {
        target = delegateHolder
    }

    /**
     * Wraps a pool delegate instead; get cannot be used on such an instance.
     */
    constructor() {
        target = PoolDelegate(LogSettings.DEFAULT, TimeUnit.MINUTES)
    }

    // Only valid for instances built from a DelegateHolder.
    override fun get(): Holder<FirebaseAppType> {
        // Throws ClassCastException when this instance was built with the no-argument constructor,
        // since target is then a PoolDelegate.
        val value: Holder<FirebaseAppType> = (target as DelegateHolder).holder
        com.google.gson.internal.d_2.b(value)
        return value
    }
}
