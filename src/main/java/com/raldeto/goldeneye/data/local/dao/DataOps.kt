/*
 * Room DAO whose one query deletes every row of the outlets table.
 */
package com.raldeto.goldeneye.data.local.dao

import androidx.room.Dao
import androidx.room.Query

@Dao
interface DataOps {

    @Query("DELETE FROM Outlets")
    fun deleteAllOutlets()
}
