/*
 * Builds the app-wide Dagger graph from the one GoldenEye application. A logging interceptor feeds
 * a single shared OkHttpClient, which, with one Gson converter, backs two Retrofit services that
 * differ only in base URL. Preferences feed a preference service whose bytes become the SQLCipher
 * passphrase for the encrypted Room database, which is then wrapped in a DatabaseService.
 * Singleton methods give one instance per component, so the passphrase is read once and all
 * consumers share one client and one database.
 */
package com.raldeto.goldeneye.di.module

import android.app.Application
import android.content.Context

import androidx.room.Room

import com.raldeto.goldeneye.GoldenEye
import com.raldeto.goldeneye.data.api.NetworkService
import com.raldeto.goldeneye.data.api.NetworkServiceQA
import com.raldeto.goldeneye.data.local.AppDatabaseService
import com.raldeto.goldeneye.data.local.DatabaseService
import com.raldeto.goldeneye.data.local.GoldenEyeDatabase
import com.raldeto.goldeneye.di.ApplicationContext
import com.raldeto.goldeneye.di.BaseUrl
import com.raldeto.goldeneye.di.BaseUrlQA
import com.raldeto.goldeneye.di.DatabaseName
import com.raldeto.goldeneye.pref.GoldenEyePrefService
import com.raldeto.goldeneye.pref.GoldenEyePrefServiceImp
import com.raldeto.goldeneye.pref.GoldenEyePreference
import com.raldeto.goldeneye.utils.DefaultDispatcherProvider
import com.raldeto.goldeneye.utils.DispatcherProvider
import com.raldeto.goldeneye.utils.NetworkHelper
import com.raldeto.goldeneye.utils.NetworkHelperImpl
import com.raldeto.goldeneye.utils.logger.AppLogger
import com.raldeto.goldeneye.utils.logger.Logger

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import net.sqlcipher.database.SupportFactory

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class ApplicationModule(private val application: GoldenEye) {
    /**
     * This unqualified Context is the one injected into NetworkHelperImpl and the Room builder,
     * and it is always the application itself.
     */
    @Provides
    fun provideContext(): Context {
        return application
    }

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }

    /**
     * The qualifier keeps this binding apart from the plain Context above, though both resolve to
     * application-level context.
     */
    @Provides
    @Singleton
    @ApplicationContext
    fun provideApplicationContext(): Context {
        return application.applicationContext
    }

    @Provides
    @Singleton
    fun provideNetworkHelper(context: Context): NetworkHelper {
        return NetworkHelperImpl(context)
    }

    @Provides
    @Singleton
    fun provideDispatcher() : DispatcherProvider
    {
        return DefaultDispatcherProvider()
    }

    @Singleton
    @Provides
    fun provideLogger(): Logger {
        return AppLogger()
    }

    @Provides
    @Singleton
    fun provideGsonConverterFactory(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * Each timeout is 120 * 1000 = 120000 ms, so connect, write and read each get two minutes.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient (httpLoggingInterceptor: HttpLoggingInterceptor): OkHttpClient =
            OkHttpClient()
                    .newBuilder()
                    .addInterceptor(httpLoggingInterceptor)
                    .connectTimeout(120 * 1000.toLong(), TimeUnit.MILLISECONDS)
                    .writeTimeout(120 * 1000.toLong(), TimeUnit.MILLISECONDS)
                    .readTimeout(120 * 1000.toLong(), TimeUnit.MILLISECONDS)
                    .build()


    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor()

    /**
     * Retrofit's baseUrl throws unless the URL ends in a slash; both defaults below do.
     */
    @Singleton
    @Provides
    fun provideNetworkService(
            @BaseUrl baseUrl: String,
            okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory
    ): NetworkService = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(NetworkService::class.java)

    /**
     * This service shares the client and converter above, so timeouts and logging match for the
     * second base URL.
     */
    @Singleton
    @Provides
    fun provideNetworkServiceQA(
            @BaseUrlQA baseUrl: String,
            okHttpClient: OkHttpClient,
            gsonConverterFactory: GsonConverterFactory
    ): NetworkServiceQA = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(gsonConverterFactory)
            .build()
            .create(NetworkServiceQA::class.java)

    /**
     * SQLCipher opens the file with these bytes as its key, so they must come out the same on
     * every launch or the existing file cannot be read.
     */
    @Provides
    @Singleton
    fun provideSupportFactory(passPhrase: ByteArray): SupportFactory {
        return SupportFactory(passPhrase)
    }

    @Provides
    @Singleton
    fun providePassphrase(prefService: GoldenEyePrefService): ByteArray {
        return prefService.getData(application)
    }

    /**
     * The SupportFactory replaces Room's default open helper, so the named file is encrypted; Room
     * opens it on first access, not at build time.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(context: Context, @DatabaseName databaseName: String, supportFactory: SupportFactory): GoldenEyeDatabase {
        return Room.databaseBuilder(
                context,
                GoldenEyeDatabase::class.java,
                databaseName
        )
                .openHelperFactory(supportFactory)
                .build()
    }

    @Provides
    @Singleton
    fun provideDatabaseService(appDatabase: GoldenEyeDatabase): DatabaseService {
        return AppDatabaseService(appDatabase)
    }

    /**
     * If the JVM system property goldeneye.baseUrl is unset, getProperty returns the second
     * argument.
     */
    @Provides
    @BaseUrl
    fun provideBaseUrl() = System.getProperty("goldeneye.baseUrl", "https://service.example/")

    @Provides
    @BaseUrlQA
    fun provideBaseQAUrl() = System.getProperty("goldeneye.baseQAUrl", "https://staging.example/")

    @Provides
    @DatabaseName
    fun provideDatabaseName() = "goldeneye"

    @Provides
    @Singleton
    fun provideSharedPreferences() = GoldenEyePreference(application.applicationContext)

    @Provides
    @Singleton
    fun provideGoldenEyePrefService(sharedPreferences: GoldenEyePreference): GoldenEyePrefService =
            GoldenEyePrefServiceImp(sharedPreferences)
}
