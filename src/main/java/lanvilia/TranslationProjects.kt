/*
 * Holds a primary project number and an array of project names; the getter returns the array
 * itself.
 */
package lanvilia

class TranslationProjects(private val primaryProject: Int, private val listOfProjects: Array<String>) {

    fun getPrimaryProject(): Int {
       return primaryProject
    }

    fun getListOfProjects(): Array<String> {
        return listOfProjects
    }
}
