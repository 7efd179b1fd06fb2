/*
 * Builds the app's Retrofit clients with Hilt, one per host, and creates the API interfaces from
 * them; qualifier annotations keep the clients of the same Retrofit type apart. The
 * dedicated-server client reads the stored session and adds getOkHttp's interceptors and a
 * TokenAuthenticator. That authenticator's own ElmetroApi runs on the resolver client, which has
 * the interceptors but no authenticator. The log client sends the access token as the
 * Authorization header and shares the authenticator, while the media and help-desk clients carry
 * no session data. Every Gson converter here starts from getGsonBuilder's dd-MM-yyyy LocalDate
 * format.
 */
package com.elmetro.di.module

import com.elmetro.ElmetroApplication
import com.elmetro.data.model.dto.MobileLogEntry
import com.elmetro.data.net.ElmetroApi
import com.elmetro.data.net.ElmetroFreshDeskApi
import com.elmetro.data.net.ElmetroS3Api
import com.elmetro.data.net.ElmetroServerResolverApi
import com.elmetro.data.net.MobileLogApi
import com.elmetro.domain.sharedPreference.SessionSharedPreference
import com.elmetro.interceptor.HttpElmetroInterceptor
import com.elmetro.interceptor.HttpElmetroRequestInterceptor
import com.elmetro.interceptor.TokenAuthenticator
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.lang.reflect.Type
import java.util.Objects
import java.util.concurrent.TimeUnit
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import okhttp3.Request
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import com.elmetro.domain.sharedPreference.session

// Fixed hosts. A JVM system property of the same name points them elsewhere (e.g. a local server).
private val SERVER_URL: String = System.getProperty("elmetro.serverUrl", "https://server.example/")
private val LOG_URL: String = System.getProperty("elmetro.logUrl", "https://logs.example/")
private val MEDIA_URL: String = System.getProperty("elmetro.mediaUrl", "https://public-media.storage.example/")
private val FRESH_DESK_URL: String = System.getProperty("elmetro.freshDeskUrl", "https://support.company.example/")

@InstallIn(SingletonComponent::class)
@Module
class NetModule {

    // Both this and the resolver client are Retrofit, so Hilt uses the qualifier to choose between
    // them.
    @DedicatedServerRetrofit
    @Singleton
    @Provides
    fun provideRetrofit(
        sessionSharedPreference: SessionSharedPreference,
        authenticator: TokenAuthenticator,
        elmetroApplication: ElmetroApplication
    ): Retrofit {
        // The base URL is read once, when this singleton is first built. A server URL a later login
        // stores (ElmetroApplication.baseUrl) reaches its calls through HttpElmetroInterceptor, which
        // sends them to that host. Without a session, the fixed default host is used.
        val baseURL: String? = sessionSharedPreference.session?.serverUrl ?: SERVER_URL;
        // Scalars is added before Gson because Retrofit tries converters in order, so String
        // bodies pass as plain text instead of JSON-quoted strings.
        return Retrofit.Builder()
            .baseUrl(baseURL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()))
            .client(getOkHttp(sessionSharedPreference, elmetroApplication, toBaseUrl = true).authenticator(authenticator).build()).build()
    }

    @ServerResolverRetrofit
    @Singleton
    @Provides
    fun provideServerResolverRetrofit(
        sessionSharedPreference: SessionSharedPreference,
        elmetroApplication: ElmetroApplication
    ): Retrofit {
        // Uses the fixed SERVER_URL whatever the session holds, and toBaseUrl stays false. With no
        // authenticator, OkHttp returns a 401 here to the caller instead of retrying.
        return Retrofit.Builder()
            .baseUrl(SERVER_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()))
            .client(getOkHttp(sessionSharedPreference, elmetroApplication).build()).build()
    }

    // Hilt builds this before provideRetrofit, which needs it. The resolver Retrofit it uses must
    // not depend on the authenticator, or the graph would form a cycle.
    @Singleton
    @Provides
    fun provideTokenAuthenticator(
        @ServerResolverRetrofit retrofit: Retrofit,
        sessionSharedPreference: SessionSharedPreference
    ): TokenAuthenticator {
        // ElmetroApi is created on the resolver Retrofit, so the authenticator's calls go to the
        // fixed host and have no authenticator of their own.
        val serverResolverApi = retrofit.create(ElmetroApi::class.java)
        return TokenAuthenticator(Objects.requireNonNull(serverResolverApi), sessionSharedPreference)
    }

    @Singleton
    @Provides
    fun provideMobileLogApi(@MobileLogRetrofit retrofit: Retrofit): MobileLogApi {
        return retrofit.create(MobileLogApi::class.java)
    }

    @Singleton
    @MobileLogRetrofit
    @Provides
    fun provideMobileLogRetrofit(
        sessionSharedPreference: SessionSharedPreference,
        authenticator: TokenAuthenticator
    ): Retrofit {
        // The MobileLogEntry serializer is registered on a fresh builder, so other clients' Gson
        // is unchanged. With no Scalars converter, String bodies here go through Gson as JSON
        // strings.
        return Retrofit.Builder().baseUrl(LOG_URL).addConverterFactory(
            GsonConverterFactory.create(
                getGsonBuilder().registerTypeAdapter(MobileLogEntry::class.java, MobileLogEntry.Serializer()).create()
            )
        ).client(getLogOkHttpClient(sessionSharedPreference, authenticator)).build()
    }

    // Calls on this ElmetroApi get the session host, the interceptors and the token refresh; the
    // authenticator's own ElmetroApi gets no refresh.
    @Singleton
    @Provides
    fun provideElmetroApi(@DedicatedServerRetrofit retrofit: Retrofit): ElmetroApi {
        return retrofit.create(ElmetroApi::class.java)
    }

    @Singleton
    @Provides
    fun provideElmetroServerResolverApi(@ServerResolverRetrofit retrofit: Retrofit): ElmetroServerResolverApi {
        return retrofit.create(ElmetroServerResolverApi::class.java)
    }

    @Singleton
    @Provides
    fun provideElmetroFreshDeskApi(@FreshDeskRetrofit retrofit: Retrofit): ElmetroFreshDeskApi {
        return retrofit.create(ElmetroFreshDeskApi::class.java)
    }

    @FreshDeskRetrofit
    @Singleton
    @Provides
    fun provideElmetroFreshDeskApiRetrofit(): Retrofit {
        // With no client() call, Retrofit builds a default OkHttpClient that has none of the
        // timeouts, interceptors or token used elsewhere.
        return Retrofit.Builder()
            .baseUrl(FRESH_DESK_URL)
            .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()))
            .build()
    }

    @Singleton
    @Provides
    fun provideElmetroS3Api(@AmazonS3Retrofit retrofit: Retrofit): ElmetroS3Api {
        return retrofit.create(ElmetroS3Api::class.java)
    }

    @AmazonS3Retrofit
    @Singleton
    @Provides
    fun provideElmetroS3ApiRetrofit(
        elmetroApplication: ElmetroApplication
    ): Retrofit {
        // This client has its own timeouts matching the others, but no interceptors or
        // authenticator, so requests carry no session token.
        return Retrofit.Builder()
            .baseUrl(MEDIA_URL)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(getGsonBuilder().create()))
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(45, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build()
            ).build()
    }


    private fun getLogOkHttpClient(
        sessionSharedPreference: SessionSharedPreference,
        authenticator: TokenAuthenticator
    ): OkHttpClient {
        // Uses the same timeouts as getOkHttp: 30 s to connect, 45 s to read and 60 s to write.
        return OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(45,
            TimeUnit.SECONDS
        ).writeTimeout(60, TimeUnit.SECONDS).authenticator(authenticator).addInterceptor { chain ->
            val token: String? = sessionSharedPreference.session?.accessToken
            val request: Request.Builder = chain.request().newBuilder()
            // The token is read on every request, so a login or refresh after the client is built
            // takes effect. With no session, the request goes out without the header and a 401
            // reaches the authenticator.
            if (token != null) {
                // The stored token is used as the whole header value; no scheme prefix is added
                // here.
                request.header("Authorization", token)
            }
            chain.proceed(request.build())
        }.build()
    }

    private fun getGsonBuilder(): GsonBuilder {
        // Each call returns a new builder, so one caller's added adapters never reach another's.
        // The format is dd-MM-yyyy in both directions, unlike LocalDateSerializer's ISO form,
        // which is not registered here.
        return GsonBuilder().registerTypeAdapter(LocalDate::class.java, object : JsonDeserializer<LocalDate> {
            @Throws(JsonParseException::class)
            override fun deserialize(
                jsonElement: JsonElement,
                type: Type,
                jsonDeserializationContext: JsonDeserializationContext
            ): LocalDate {
                // A string that does not match dd-MM-yyyy makes Joda throw
                // IllegalArgumentException, which fails the response conversion.
                return LocalDate.parse(jsonElement.asString, DateTimeFormat.forPattern("dd-MM-yyyy"))
            }
        }).registerTypeAdapter(LocalDate::class.java, object : JsonSerializer<LocalDate> {
            override fun serialize(
                date: LocalDate,
                type: Type,
                jsonSerializationContext: JsonSerializationContext
            ): JsonElement {
                return JsonPrimitive(date.toString(DateTimeFormat.forPattern("dd-MM-yyyy")))
            }
        })
    }

    // toBaseUrl defaults to false, and only provideRetrofit passes true. Each call creates new
    // interceptor instances, so the dedicated and resolver clients share no interceptor object.
    private fun getOkHttp(
        sessionSharedPreference: SessionSharedPreference,
        elmetroApplication: ElmetroApplication,
        toBaseUrl: Boolean = false
    ): OkHttpClient.Builder {
        // Shared base for the dedicated and resolver clients. It returns the builder so a caller
        // can add an authenticator before build(). Application interceptors run in the order they
        // are added, so HttpElmetroInterceptor runs first.
        return OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(45,
            TimeUnit.SECONDS
        ).writeTimeout(60, TimeUnit.SECONDS).addInterceptor(
            HttpElmetroInterceptor(
                sessionSharedPreference, elmetroApplication
            ).also { it.toBaseUrl = toBaseUrl }
        ).addInterceptor(
            HttpElmetroRequestInterceptor(sessionSharedPreference)
        )
    }

    // BINARY retention is enough because Dagger reads qualifiers at compile time, not by runtime
    // reflection.
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class DedicatedServerRetrofit();

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class ServerResolverRetrofit();

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class MobileLogRetrofit();

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class AmazonS3Retrofit();

    // Marks the help-desk Retrofit, the only one built without an explicit OkHttp client.
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class FreshDeskRetrofit
}
