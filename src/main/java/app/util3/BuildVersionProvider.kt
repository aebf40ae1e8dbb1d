package app.util3

/** The build version's provider that app.di26 registers (`EmptyRecordSingletonDefinition`); nothing reads a member of it. */
class BuildVersionProvider
