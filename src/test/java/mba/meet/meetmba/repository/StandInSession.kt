/*
 * Starts a back end through StandInBackend and signs one user in over both REST and GraphQL,
 * keeping the access token and the JWT. Later clients built with retrofit and apollo carry these
 * by default. Both builders go through the app's RetrofitModule and ApolloModule providers,
 * sharing one set of scalar adapters. TestDatabase and TestDatabase_Impl give an in-memory Room
 * database. Its tables are created from the CREATE TABLE statements read out of the app's
 * generated AppDatabase_Impl.java source.
 */
package mba.meet.meetmba.repository

import android.content.Context
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.apollographql.apollo3.ApolloClient
import kotlinx.coroutines.runBlocking
import mba.meet.meetmba.core.data.network.apollo.hilt.ApolloModule
import mba.meet.meetmba.core.data.network.apollo.interceptor.AuthorizationHeaderInterceptor
import mba.meet.meetmba.core.data.network.apollo.utils.ApolloNetworkConfig
import mba.meet.meetmba.core.data.network.apollo.utils.CustomTypeAdapters
import mba.meet.meetmba.core.data.network.apollo.utils.DateCustomTypeAdapter
import mba.meet.meetmba.core.data.network.retrofit.auth.AuthTokenRefresher
import mba.meet.meetmba.core.data.network.retrofit.di.RetrofitModule
import mba.meet.meetmba.core.data.network.retrofit.utils.RetrofitNetworkConfig
import mba.meet.meetmba.core.data.network.retrofit.utils.TokenRefreshAuthenticator
import mba.meet.meetmba.feature.authorization.login.data.model.LoginForm
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginApolloService
import mba.meet.meetmba.feature.authorization.login.data.remote.LoginRetrofitService
import mba.meet.meetmba.hilt.AppModule
import mba.meet.meetmba.type.Date
import mba.meet.meetmba.type.DateTime
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import stubs.backend.StandInBackend
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import mba.meet.meetmba.core.data.network.retrofit.interceptor.AuthorizationHeaderInterceptor as RestAuthorizationHeaderInterceptor

/**
 * The stand-in back end (started at [port], 0: a free one) and the app's GraphQL and REST clients,
 * built the way its modules build them and signed in as [email] (`POST token/` and `obtainToken`).
 */
class StandInSession(email: String = "anna@example.com", password: String = "anna-pass-1", port: Int = 0) {
    /**
     * This is declared before init because property initializers and init blocks run in
     * declaration order, and init already calls retrofit and apollo, which read backend.
     */
    val backend = StandInBackend.start(port)
    /**
     * This must also be set before init runs. DateTime values use the app's format, and Date
     * values use a day-only pattern such as 2024-03-01.
     */
    private val adapters = CustomTypeAdapters(
        listOf(
            DateTime.type to DateCustomTypeAdapter(AppModule.provideDateFormat()),
            Date.type to DateCustomTypeAdapter(SimpleDateFormat("yyyy-MM-dd", Locale.US))
        )
    )
    val accessToken: String
    val jwt: String

    init {
        // The REST login is made with no access token. If the response carries none, the `!!`
        // fails construction.
        accessToken = retrofit(null).create(LoginRetrofitService::class.java).let { runBlocking { it.logIn(LoginForm(email, password)) } }.accessToken!!
        // null is passed explicitly because the default this.jwt is not assigned yet at this
        // point.
        jwt = runBlocking { LoginApolloService(apollo(null)).obtainJwtToken(email, password) }.tokenAuth!!.token!!
    }

    /**
     * By default the client uses the session's JWT and the back end's GraphQL URL. Passing null
     * gives a client that sends no token.
     */
    fun apollo(jwt: String? = this.jwt, url: String = backend.graphQlUrl): ApolloClient {
        val config = ApolloNetworkConfig(url, 10)
        val module = ApolloModule()
        val client = module.provideOkHttpClient(config, HttpLoggingInterceptor(), AuthorizationHeaderInterceptor(jwt))
        // The client is built through provideApolloClient rather than by calling build() directly,
        // so it matches what the app's module hands out.
        return module.provideApolloClient(module.provideApolloClientBuilder(config, client, adapters), config, client)
    }

    fun retrofit(accessToken: String? = this.accessToken): Retrofit {
        val config = RetrofitNetworkConfig(backend.restUrl, 10)
        // The refresher hands back the same token this client was built with, so
        // TokenRefreshAuthenticator never obtains a different one.
        val refresher = object : AuthTokenRefresher {
            override suspend fun getNewToken(): String? = accessToken
        }
        val client = RetrofitModule.provideOkHttpClient(
            config, HttpLoggingInterceptor(), "1.0", RestAuthorizationHeaderInterceptor(accessToken), TokenRefreshAuthenticator(refresher)
        )
        // The Jackson mapper uses the app's date format, so REST dates parse as they do in the
        // app.
        val mapper = RetrofitModule.provideObjectMapper(AppModule.provideDateFormat())
        return RetrofitModule.provideRetrofit(
            config, RetrofitModule.provideNullOnEmptyConverterFactory(), RetrofitModule.provideJacksonConverterFactory(mapper), client
        )
    }
}

/**
 * An in-memory database with the app's tables (the CREATE statements of room/AppDatabase_Impl.java),
 * for the DAO implementations.
 */
abstract class TestDatabase : RoomDatabase() {
    companion object {
        /**
         * Room instantiates the class named TestDatabase_Impl in this package for TestDatabase.
         * allowMainThreadQueries lets DAOs run on the test's thread.
         */
        fun create(context: Context): TestDatabase =
            Room.inMemoryDatabaseBuilder(context, TestDatabase::class.java).allowMainThreadQueries().build()
    }
}

/**
 * The underscore name is the one Room looks up, so the naming rule is suppressed.
 */
@Suppress("ClassName")
class TestDatabase_Impl : TestDatabase() {
    /**
     * The path is resolved against the working directory. Group 1 is the SQL between `execSQL("`
     * and `");`, and mapNotNull drops every line without such a call.
     */
    private val schema = File("src/main/java/mba/meet/meetmba/room/AppDatabase_Impl.java").readLines()
        .mapNotNull { Regex("""_db\.execSQL\("(CREATE TABLE .*)"\);""").find(it)?.groupValues?.get(1) }

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(
            SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    // Inside the Java string literal, quotes appear as \", so they are turned back
                    // into " before execution. Tables are created in source order.
                    override fun onCreate(db: SupportSQLiteDatabase) = schema.forEach { db.execSQL(it.replace("\\\"", "\"")) }
                    // The database is in memory and declared as version 1, so only onCreate runs
                    // on open.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )

    /**
     * The tracker is given no table names.
     */
    override fun createInvalidationTracker() = InvalidationTracker(this)

    /**
     * Clearing tables is a no-op here.
     */
    override fun clearAllTables() = Unit
}
