package com.callevan.magicstature

import com.google.gson.TypeAdapter
import okhttp3.ResponseBody
import retrofit2.Converter

class DecodeResponseBodyConverter<T>(val adapter: TypeAdapter<T>) : Converter<ResponseBody, T> {

    /**
     * string() reads the whole body and closes it, so it can be read only once.
     */
    override fun convert(value: ResponseBody): T {
        // Strip null-valued fields and any trailing comma they leave before a closing brace
        val s = value.string().replace(Regex("\"[^\"]+?\":null,*"), "").replace(",}", "}")
        return adapter.fromJson(s)
    }
}
