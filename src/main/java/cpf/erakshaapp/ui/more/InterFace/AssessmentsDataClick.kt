/*
 * Callback with one method that receives a course id as a string.
 */
package cpf.erakshaapp.ui.more.InterFace

interface  AssessmentsDataClick {
    fun click(cource_id:String)
}
