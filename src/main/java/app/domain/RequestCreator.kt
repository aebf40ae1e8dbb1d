package app.domain

/** What runs an Apollo call and hands on its responses, under the name the suggestion search takes it by. */
typealias RequestCreator<T> = ApolloFlowables<T>
