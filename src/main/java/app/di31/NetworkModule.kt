/*
 * Declares an empty class that the network factories take as constructor arguments.
 */
package app.di31

class NetworkModule
