package app.analytics3

//Param Naming Convention
//use the suffix Param
object LabelParam : EventParam
