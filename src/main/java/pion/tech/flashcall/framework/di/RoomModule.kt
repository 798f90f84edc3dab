/*
 * Hilt module giving the whole app one Room database and its app DAO. provideDatabase builds the
 * database on first call and keeps it in instance. Later calls return the cached object, and the
 * DAO provider reads from whatever database Hilt passes in.
 */
package pion.tech.flashcall.framework.di

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import pion.tech.flashcall.framework.database.AppDatabase
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {

    /**
     * Holds the built database between provider calls.
     */
    private var instance: AppDatabase? = null

    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        if (instance == null) {
            synchronized(this) {
                // With destructive fallback, a schema version change that has no migration drops
                // the tables and their rows. Multi-instance invalidation tells other instances on
                // the same file about table changes.
                instance = Room.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    AppDatabase.DATABASE_NAME
                )
                    .fallbackToDestructiveMigration()
                    .enableMultiInstanceInvalidation()
                    .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                    .build()
            }
        }
        // Never null here, because the block above assigns it whenever it was null.
        return instance!!
    }

    @Provides
    fun provideOtherAppDatabase(db: AppDatabase): OtherAppDAO = db.otherAppDAO()

}
