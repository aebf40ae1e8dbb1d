package app.host

// What the evaluation host's definitions (featureevaluationhost/main/ui's FactoryModelDefinition, SingleControllerDefinition,
// SingleEventDefinition) build; nothing reads a member of them.
class Model
class Controller
class EventBus

/** An indexed item of the host (FactoryIndexedDefinition): the host's event bus that sends its params, and its index as title. */
class IndexedItem(val parameterSender: EventBus, val title: String)
