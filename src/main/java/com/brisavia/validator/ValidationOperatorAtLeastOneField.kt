/*
 * Items implementing this pass when any single field result is valid.
 */
package com.brisavia.validator

interface ValidationOperatorAtLeastOneField : ValidationOperators
