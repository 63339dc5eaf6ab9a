package cpf.erakshaapp.data.local.article

/**
 * Gson model of the article ("read/...") replies; none of its fields is read.
 */
class Article
