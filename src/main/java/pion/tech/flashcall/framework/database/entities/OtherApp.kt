/*
 * Room entity for one app row in other_app_table, keyed by package name, with a display name and a
 * mutable selection flag.
 */
package pion.tech.flashcall.framework.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = OtherApp.TABLE_NAME)
data class OtherApp(
    @PrimaryKey
    @ColumnInfo(name = PACKAGE_NAME)
    val packageName: String = "",
    @ColumnInfo(name = APP_NAME)
    val appName: String = "",
    @ColumnInfo(name = IS_SELECT)
    var isSelect: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "other_app_table"
        
        /**
         * The package name is stored in a column named "id", so queries must use this constant.
         */
        const val PACKAGE_NAME = "id"
        const val APP_NAME = "APP_NAME"
        const val IS_SELECT = "IS_SELECT"
    }
}
