/*
 * Request phases; NetworkState maps LOADING to RUNNING and LOADED to SUCCESS.
 */
package cpf.erakshaapp.data.network

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
