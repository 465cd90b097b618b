// Stand-in for the retrofit kotlinx-serialization converter's internal DeserializationStrategyConverter (not public); only what SerializationConverterFactory uses.
package response

import kotlinx.serialization.KSerializer
import okhttp3.ResponseBody
import retrofit2.Converter
import serialization.FormatSerializer

class SerializationResponseConverter<T>(
    val loader: KSerializer<T>,
    val serializer: FormatSerializer
) : Converter<ResponseBody, T> {
    override fun convert(value: ResponseBody): T = throw UnsupportedOperationException("stand-in")
}
