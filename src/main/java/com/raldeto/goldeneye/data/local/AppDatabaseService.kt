/*
 * Implements DatabaseService by passing every call on to the DAOs of the given GoldenEyeDatabase.
 * The only logic it adds is a guard that drops null or empty outlet lists before they reach the
 * DAO.
 */
package com.raldeto.goldeneye.data.local

import com.raldeto.goldeneye.data.local.entity.Outlet

class AppDatabaseService(private val appDatabase: GoldenEyeDatabase) : DatabaseService {

    override fun insertOutlet(outlet: Outlet) {
        appDatabase.outletDao().insertOutlet(outlet)
    }

    override fun insertAllOutlet(outletList: List<Outlet>?) {
        // A null or empty list makes no DAO call, so nothing is inserted.
        if (!outletList.isNullOrEmpty())
            appDatabase.outletDao().insertAll(outletList)
    }

    /**
     * Rows come back sorted by displacement, read as a number, smallest first.
     */
    override fun getAllOutlets(): List<Outlet> {
        return appDatabase.outletDao().getOutletList()
    }

    override fun searchOutlet(query: String): List<Outlet> {
       return appDatabase.outletDao().searchOutlet(query)
    }

    override fun updateOutletDistance(outletId: String, distance: String) {
        appDatabase.outletDao().updateDistance(outletId, distance)
    }

    override fun deleteAllOutletAndInsert(outletList: List<Outlet>?) {
        // With a null or empty list, the delete-then-insert step is skipped entirely and the rows
        // already stored are kept.
        if (!outletList.isNullOrEmpty())
            appDatabase.outletDao().deleteAllOutletAndInsert(outletList)
    }

    override fun getFilteredOutlets(
        searchQuery: String?,
        startQuantity: Int?,
        endQuantity: Int?,
        orderDays: List<String>
    ): List<Outlet> {
        return appDatabase.outletDao()
            .getFilteredOutletsT(searchQuery, startQuantity, endQuantity, orderDays)
    }

    override fun clearAllData() {
        appDatabase.dataOpsDao().deleteAllOutlets()
    }
}
