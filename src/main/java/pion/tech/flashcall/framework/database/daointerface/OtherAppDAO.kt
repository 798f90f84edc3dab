/*
 * Declares the Room queries on other_app_table: insert, which replaces rows with a clashing key;
 * update, which skips rows that would break a constraint; delete of a row; listing every row; and
 * lookup or deletion by the id column, which the queries fill with a package name.
 */
package pion.tech.flashcall.framework.database.daointerface

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pion.tech.flashcall.framework.database.entities.OtherApp

@Dao
interface  OtherAppDAO {


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg app: OtherApp)

    @Delete
    fun delete(app: OtherApp)

    @Update(onConflict = OnConflictStrategy.IGNORE)
    fun update(vararg app: OtherApp)

    @Query("SELECT * FROM other_app_table")
    fun getAllApp(): List<OtherApp>

    /**
     * This returns null when no row has that id.
     */
    @Query("SELECT * FROM other_app_table WHERE id = :packageName")
    fun getAppByPackageName(packageName: String): OtherApp?

    @Query("DELETE FROM other_app_table WHERE id = :packageName")
    fun deleteByPackageName(packageName: String)

}
