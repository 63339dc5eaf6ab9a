/*
 * Pairs a Status with an optional message; the private constructor allows only the shared LOADED
 * and LOADING instances or error(msg).
 */
package cpf.erakshaapp.data.network

data class NetworkState private constructor(
    val status: Status,
    val msg: String?
) {
    companion object {
        val LOADED = NetworkState(Status.SUCCESS, null)
        val LOADING = NetworkState(Status.RUNNING, null)

        fun error(msg: String?) =
            NetworkState(Status.FAILED, msg)
    }
}
