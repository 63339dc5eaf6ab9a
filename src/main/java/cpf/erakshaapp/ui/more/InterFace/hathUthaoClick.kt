/*
 * Callback with one method that receives a question and its answer.
 */
package cpf.erakshaapp.ui.more.InterFace

interface hathUthaoClick {
    fun click(que:String,ans:String)
}
