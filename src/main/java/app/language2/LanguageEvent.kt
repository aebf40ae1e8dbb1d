/*
 * Parameter object for LanguageFlowProvider.languages; it carries no data.
 */
package app.language2

class LanguageEvent
