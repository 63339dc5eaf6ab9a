package cpf.erakshaapp.data.local.help

/**
 * A help question (title) with its answer (genre); isExpanded is local state of the list row.
 */
class HelpItem(val title: String, val genre: String) {
    var isExpanded = false
}
