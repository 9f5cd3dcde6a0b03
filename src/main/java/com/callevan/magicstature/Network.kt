/*
 * Builds the app's shared HTTP setup: the environment value read from preferences picks the API
 * base URL, the client timeouts and the logging interceptor, and the Retrofit service is created
 * once at top-level initialization. Each client runs NetworkInterceptor before the logger, so
 * logged requests already carry the added headers.
 */
package com.callevan.magicstature

import com.callevan.magicstature.utils.SpUtils
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

var env = SpUtils.getInstance().getString("environment", "prod")
/**
 * The JVM system property "magicstature.testBaseUrl", when set, points the "test" environment at
 * another server (the stand-in server in stubs/server); read once, like env.
 */
var baseUrlTest: String = System.getProperty("magicstature.testBaseUrl") ?: "https://test-api.vendor.example"
var baseUrlProd: String = "https://api.vendor.example"
/**
 * Empty until a logging interceptor logs its first message, which then assigns both it and
 * webBaseUrl from the chosen environment's URLs.
 */
var baseUrl = ""

var webBaseUrlTest: String = "https://test-web.vendor.example"
var webBaseUrlProd: String = "https://web.vendor.example"
var webBaseUrl = ""

var userProtocolsUrl = "https://static.vendor.example/app/userprotocols.html"
var privatePolicyUrl = "https://static.vendor.example/app/privatepolicy.html"

var inventoryQuestionUrl = "https://static.vendor.example/app/distributeprofit/index.html"

var FerrisWebMp3 = "https://cdn.vendor.example/wechart/static/img/luckwheel/bgm.mp3"

val interceptorTest = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        //这里可以用来打印结果
        webBaseUrl = webBaseUrlTest
        baseUrl = baseUrlTest
    }
}).setLevel(HttpLoggingInterceptor.Level.BODY)

val interceptorProd = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        //这里可以用来打印结果
        webBaseUrl = webBaseUrlProd
        baseUrl = baseUrlProd
        // Besides setting the URLs, each header-level log line is passed to error with the tag
        // "network"; the token header's value is redacted from these lines.
        error(message, "network")
    }
}).setLevel(HttpLoggingInterceptor.Level.HEADERS).apply { redactHeader("X-Hk-Admin-Token") }

val client = OkHttpClient.Builder()
        .readTimeout(180, TimeUnit.SECONDS)
        .connectTimeout(180, TimeUnit.SECONDS)
        .addInterceptor(NetworkInterceptor())
        .addInterceptor(if (env == "test") interceptorTest else interceptorProd)
        .build()

val clientTest = OkHttpClient.Builder()
        .readTimeout(60, TimeUnit.SECONDS)
        .connectTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(NetworkInterceptor())
        .addInterceptor(if (env != "test") interceptorProd else interceptorTest)
        .build()

/**
 * With env "test" the service uses baseUrlTest and clientTest (60-second timeouts); any other
 * value, including the "prod" default, gives baseUrlProd and client (180 seconds).
 */
val service = Retrofit.Builder()
        .baseUrl(if (env == "test") baseUrlTest else baseUrlProd)
        .addConverterFactory(GsonConverterFactory.create())
        .client(if (env == "test") clientTest else client)
        .build()
        .create(MSService::class.java)
