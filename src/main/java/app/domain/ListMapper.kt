/*
 * map converts one item; mapToDomainList applies it to each element in order into a presized list.
 */
package app.domain

abstract class ListMapper<Input, Output> {
    abstract fun map(dataList: Input): Output

    fun mapToDomainList(dataList: List<Input>): ArrayList<Output> {
        val domainList = ArrayList<Output>(dataList.size)
        dataList.mapTo(domainList) { data -> map(data) }
        return domainList
    }
}
