/*
 * Declares one empty class with no members or constructor parameters.
 */
package app.service.appointments

public class Placeholder
