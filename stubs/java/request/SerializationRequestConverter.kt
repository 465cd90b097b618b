// Stand-in for the retrofit kotlinx-serialization converter's internal SerializationStrategyConverter (not public); only what SerializationConverterFactory uses.
package request

import kotlinx.serialization.KSerializer
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.Converter
import serialization.FormatSerializer

class SerializationRequestConverter<T>(
    val contentType: MediaType,
    val saver: KSerializer<T>,
    val serializer: FormatSerializer
) : Converter<T, RequestBody> {
    override fun convert(value: T): RequestBody = throw UnsupportedOperationException("stand-in")
}
