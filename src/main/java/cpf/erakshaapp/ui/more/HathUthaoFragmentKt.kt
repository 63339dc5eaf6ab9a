package cpf.erakshaapp.ui.more
