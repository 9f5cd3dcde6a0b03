/*
 * Serializes a value to UTF-8 JSON through the given Gson adapter into an in-memory buffer, then
 * wraps the bytes as a JSON request body.
 */
package com.callevan.magicstature

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import java.io.OutputStreamWriter
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import retrofit2.Converter

class DecodeRequestBodyConverter<T>(
        val gson: Gson,
        val adapter: TypeAdapter<T>
) : Converter<T, RequestBody> {

    override fun convert(value: T): RequestBody {
        val buffer = Buffer()
        val writer = OutputStreamWriter(buffer.outputStream(), "utf-8")
        val jsonWriter = gson.newJsonWriter(writer)
        adapter.write(jsonWriter, value)
        // Flushing moves text still held by the writers into the buffer; reading before it could
        // give a truncated or empty body.
        jsonWriter.flush()
        return buffer.readByteString().toRequestBody("application/json; charset=UTF-8".toMediaType())
    }
}
