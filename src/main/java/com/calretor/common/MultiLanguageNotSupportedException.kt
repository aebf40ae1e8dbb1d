/*
 * Exception with a fixed message saying text translations are not supported.
 */
package com.calretor.common

class MultiLanguageNotSupportedException : kotlin.Exception("Application class must implement MultiLanguageApp to support text translations")
