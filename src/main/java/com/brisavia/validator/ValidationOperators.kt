/*
 * Parent marker for interfaces that change how field results combine.
 */
package com.brisavia.validator

interface ValidationOperators
