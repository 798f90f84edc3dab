/*
 * Defines a Room database at schema version 1 with one table of OtherApp rows, accessed through
 * OtherAppDAO; DATABASE_NAME supplies its name.
 */
package pion.tech.flashcall.framework.database

import androidx.room.Database
import androidx.room.RoomDatabase
import pion.tech.flashcall.framework.database.daointerface.OtherAppDAO
import pion.tech.flashcall.framework.database.entities.OtherApp

@Database(
entities = [OtherApp::class],
version = 1
)
abstract class AppDatabase : RoomDatabase() {

abstract fun otherAppDAO(): OtherAppDAO

companion object {
const val DATABASE_NAME: String = "app_db"
}
}
