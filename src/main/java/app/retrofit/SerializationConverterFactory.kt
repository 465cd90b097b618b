/*
 * Plugs a kotlinx.serialization format into Retrofit. For each request or response type it looks
 * up a serializer in the format's serializers module and wraps it with the FormatSerializer in a
 * converter. Request converters also carry the media type given to the constructor.
 */
package app.retrofit

import kotlinx.serialization.serializer
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import request.SerializationRequestConverter
import response.SerializationResponseConverter
import retrofit2.Converter
import retrofit2.Retrofit
import serialization.FormatSerializer
import java.lang.reflect.Type

class SerializationConverterFactory(
    val mediaType: MediaType,
    val formatSerializer: FormatSerializer
) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        //serializer -> type
        val serializer = formatSerializer.format.serializersModule.serializer(type)

        return SerializationResponseConverter(serializer, formatSerializer)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<Annotation>,
        methodAnnotations: Array<Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        //serializer -> type
        val serializer = formatSerializer.format.serializersModule.serializer(type)

        return SerializationRequestConverter(mediaType, serializer, formatSerializer)
    }
}
