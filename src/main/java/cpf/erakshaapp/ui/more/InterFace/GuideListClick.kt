/*
 * Callback with one method that receives a guide id and its heading.
 */
package cpf.erakshaapp.ui.more.InterFace

interface GuideListClick {
    fun click(guide_id:String, heading: String)
}
