package app.host

// What the evaluation host's definitions (featureevaluationhost/main/ui's FactoryModelDefinition, SingleControllerDefinition,
// SingleEventDefinition) build; nothing reads a member of them.
class Model
class Controller
class EventBus
