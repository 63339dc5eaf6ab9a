/*
 * Callback with one method that receives a PDF address as a string.
 */
package cpf.erakshaapp.ui.more.InterFace

interface CertificatesClick {
    fun click(pdf_url:String)
}
