package com.callevan.magicstature

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter's SerializationService: withObject(..) puts a model into the Intent as JSON and the
 * screens' @Autowired object fields read it back through this. Without it withObject throws and
 * object extras stay at their defaults.
 */
@Route(path = "/service/json")
class JsonServiceImpl : SerializationService {

    private val gson = Gson()

    override fun init(context: Context?) {}

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T? = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T> parseObject(input: String?, clazz: Type?): T? = gson.fromJson(input, clazz)
}
