/*
 * Declares the outlet storage operations that AppDatabaseService implements over Room. The
 * list-taking methods accept null, and in getFilteredOutlets null search text or quantity bounds
 * leave that filter or end open.
 */
package com.raldeto.goldeneye.data.local

import com.raldeto.goldeneye.data.local.entity.Outlet

interface DatabaseService {
    fun insertOutlet(outlet: Outlet)
    fun insertAllOutlet(outletList: List<Outlet>?)
    fun getAllOutlets(): List<Outlet>
    fun searchOutlet(query: String): List<Outlet>
    fun updateOutletDistance(outletId: String, distance: String)
    fun deleteAllOutletAndInsert(outletList: List<Outlet>?)
    fun getFilteredOutlets(searchQuery: String?, startQuantity: Int?, endQuantity: Int?, orderDays: List<String>): List<Outlet>

    fun clearAllData()
}
