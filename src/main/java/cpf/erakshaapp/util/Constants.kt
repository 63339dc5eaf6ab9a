package cpf.erakshaapp.util

/**
 * App-wide settings. baseUrl is the one backend address every Retrofit builder uses; the system
 * property app.baseUrl overrides it (runs and tests point it at a local server).
 */
object Constants {
    var maxArticleFetchLimit: Long = 25
    var continueListeningFetchLimit: Long = 5
    /**
     * This is a var so tests can point it at a fresh server before screens build their clients.
     */
    var baseUrl: String = System.getProperty("app.baseUrl") ?: "https://learning.example/api/"
}
