// Stand-in for the retrofit kotlinx-serialization converter's internal Serializer (not public); only the members SerializationConverterFactory uses.
package serialization

import kotlinx.serialization.SerialFormat

abstract class FormatSerializer {
    abstract val format: SerialFormat
}
