package cpf.erakshaapp.data.local.help

/**
 * A help question (title) with its answer; isExpanded is local state of the list row.
 */
class HelpItem(val title: String, val answer: String) {
    /**
     * Every new item starts collapsed; unlike title and answer, this can change after
     * construction.
     */
    var isExpanded = false
}
