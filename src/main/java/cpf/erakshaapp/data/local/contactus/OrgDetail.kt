/*
 * One organization's name with its list of link strings, each defaulting to empty.
 */
package cpf.erakshaapp.data.local.contactus

data class OrgDetail(
    val organization: String = "",

    val link: List<String>  = emptyList()
)
