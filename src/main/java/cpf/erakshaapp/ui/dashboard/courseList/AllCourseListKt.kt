package cpf.erakshaapp.ui.dashboard.courseList
