/*
 * Hilt module for the app-wide component that builds Glide's request manager and the private
 * preferences file from the application context. There is no scope annotation, so each injection
 * calls its provider again.
 */
package pion.tech.flashcall.framework.di

import android.content.Context
import android.content.SharedPreferences
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    fun provideGlide(@ApplicationContext context: Context): RequestManager = Glide.with(context)

    @Provides
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * The editor writes to the same file that provideSharedPreferences reads.
     */
    @Provides
    fun provideEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor =
        sharedPreferences.edit()

    /**
     * This is a different file from MMKVUtils' mmkv_settings, so the two stores never share keys.
     */
    private const val PREF_NAME = "flash_call_pref"
}
