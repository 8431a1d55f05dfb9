/*
 * Room database holding the single outlets table at schema version 1, with no schema export.
 * OutletDao serves reads and writes, and DataOps clears the table.
 */
package com.raldeto.goldeneye.data.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.raldeto.goldeneye.data.local.dao.DataOps
import com.raldeto.goldeneye.data.local.dao.OutletDao
import com.raldeto.goldeneye.data.local.entity.Outlet

@Database(entities = [Outlet::class],
    version = 1,
    exportSchema = false)
abstract class GoldenEyeDatabase : RoomDatabase() {

    companion object {}

    abstract fun outletDao(): OutletDao

    abstract fun dataOpsDao(): DataOps

}
