package com.raldeto.goldeneye.data.local.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteQuery
import com.raldeto.goldeneye.data.local.entity.Outlet

@Dao
interface OutletDao {

    /**
     * Insert an outlet in the database. If the outlet already exists, replace it.
     *
     * @param outlet the outlet to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOutlet(outlet: Outlet)

    /**
     * Insert a list of outlets in the database. Existing outlets are replaced.
     *
     * @param outletList the outlets to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(outletList: List<Outlet>): List<Long>?

    @Query("SELECT * FROM Outlets ORDER BY CAST(displacement AS DOUBLE) ASC")
    fun getOutletList(): List<Outlet>

    /**
     * Matches the query anywhere inside outlet_code; an empty query matches every row.
     */
    @Query("SELECT * FROM Outlets WHERE outlet_code LIKE '%' || :query || '%'")
    fun searchOutlet(query: String): List<Outlet>

    /**
     * Distance is stored as text; ordering casts it to a number.
     */
    @Query("UPDATE Outlets SET displacement = :distance WHERE id = :id")
    fun updateDistance(id: String, distance: String)

    @Query("DELETE FROM Outlets")
    fun deleteOutlets()

    @RawQuery
    fun getFilteredOutlets(rawQuery: SupportSQLiteQuery): List<Outlet>

    /**
     * Delete and insert run in one transaction, so a failed insert rolls back the delete.
     */
    @Transaction
    fun deleteAllOutletAndInsert(outletList: List<Outlet>): List<Long>? {
        deleteOutlets()
        return insertAll(outletList)
    }



    @Transaction
    fun getFilteredOutletsT(searchQuery: String?, startQuantity: Int?, endQuantity: Int?, orderDays: List<String>): List<Outlet> {
        val queryBuilder = StringBuilder("SELECT * FROM Outlets WHERE ")

        val conditions = mutableListOf<String>()
        val bindArgs = mutableListOf<Any?>()

        val isEmptySearch = searchQuery.isNullOrEmpty()
        val isEmptyOrderDays = orderDays.isEmpty()
        // Quantities count as empty only when both are null or both are zero; one null bound with
        // the other set still adds the BETWEEN clause.
        val isEmptyQuantities = (startQuantity == null && endQuantity == null) ||
                (startQuantity == 0 && endQuantity == 0)

        // Without any filter, return every outlet
        if(isEmptySearch && isEmptyOrderDays && isEmptyQuantities) {
            return getOutletList()
        }

        if (!isEmptySearch) {
            // The search term is bound twice, once for code and once for name, so bindArgs must
            // keep this order.
            conditions.add("(outlet_code LIKE '%' || ? || '%' or outlet_name LIKE '%' || ? || '%')")
            bindArgs.add(searchQuery)
            bindArgs.add(searchQuery)
        }

        if (!isEmptyOrderDays) {
            // One placeholder per day, e.g. three days give "?,?,?".
            val daysList = orderDays.joinToString(separator = ",") { "?" }
            conditions.add("order_day COLLATE NOCASE IN ($daysList)")
            bindArgs.addAll(orderDays)
        }

        if (!isEmptyQuantities){
            // Bounds are bound as arguments, a missing one leaving that end open, and BETWEEN
            // includes both ends, e.g. 5 and 10 keep 5 through 10.
            conditions.add("CAST(total_order_quantity AS UNSIGNED) BETWEEN ? AND ?")
            bindArgs.add(startQuantity ?: 0)
            bindArgs.add(endQuantity ?: Int.MAX_VALUE)
        }

        // The early return guarantees at least one condition, so the WHERE clause is never empty.
        queryBuilder.append(conditions.filter { it.isNotEmpty() }.joinToString(" AND "))

        queryBuilder.append(" ORDER BY CAST(displacement AS DOUBLE) ASC")
        val finalQuery = queryBuilder.toString()

        val query = SimpleSQLiteQuery(finalQuery, bindArgs.toTypedArray())
        return getFilteredOutlets(query)
    }
}
