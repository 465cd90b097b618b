package app.json

public object JsonConfig {
    internal const val POOL_SIZE_PROPERTY = "kotlinx.serialization.json.pool.size"

    // A missing or non-numeric property falls back to the default size.
    @JvmField
    public val POOL_SIZE: Int = run {
        // runCatching also absorbs a SecurityException thrown when reading the property.
        val intValue: Int? = runCatching {
            System.getProperty(POOL_SIZE_PROPERTY).toIntOrNull()
        }.getOrNull()
        // The default is 1024 * 2 * 1024 = 2,097,152.
        intValue ?: (1024 * 2 * 1024)
    }
}
