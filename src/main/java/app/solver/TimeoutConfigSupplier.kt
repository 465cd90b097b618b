package app.solver

val TIMEOUT_SUPPLIER: () -> Any = {
    val settingsBuilder = U5.r_2(2)
    settingsBuilder.a(5L)
    p6.g_2(settingsBuilder)
}

val FALLBACK_SUPPLIER: () -> Any = {
    p6.b_2.b()
}
