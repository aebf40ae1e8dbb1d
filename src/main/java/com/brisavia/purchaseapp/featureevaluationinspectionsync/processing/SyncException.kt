/*
 * Open, message-less base exception; the worker treats its subclasses as known sync outcomes.
 */
package com.brisavia.purchaseapp.featureevaluationinspectionsync.processing

open class SyncException : Exception()
