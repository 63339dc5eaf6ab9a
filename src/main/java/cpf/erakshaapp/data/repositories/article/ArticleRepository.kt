package cpf.erakshaapp.data.repositories.article

import cpf.erakshaapp.data.local.article.ArticleDao
import cpf.erakshaapp.data.network.APIs
import cpf.erakshaapp.data.preferences.AppPreferenceHelper

/**
 * Repository for articles; nothing calls it yet, so it has no methods.
 */
class ArticleRepository(
    private val api: APIs,
    private val dao: ArticleDao,
    private val prefs: AppPreferenceHelper
)
