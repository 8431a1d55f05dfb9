/*
 * Checks the outlet DAO's filtered query against an in-memory Room database holding four outlets.
 * Each assertion pairs a search text, a quantity range and a list of order days with the outlet
 * codes expected, in the order returned. The range bounds are compared with the total order
 * quantity, and results come back sorted by distance.
 */
package com.raldeto.goldeneye.data.local

import androidx.room.Room
import com.raldeto.goldeneye.data.local.entity.Outlet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class OutletDaoTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own database. Main-thread
     * queries are allowed because the DAO is called straight from the test thread.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), GoldenEyeDatabase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.outletDao()

    private fun outlet(code: String, name: String, day: String, quantity: String, km: String) =
        Outlet(outletCode = code, outletName = name, outletLatitude = "0", outletLongitude = "0", outletAddress = null,
            salesOrganization = null, salesRepName = null, orderDay = day, subTradeChannel = null,
            purityDateTime = null, totalOrderQuantity = quantity, displacement = km)

    /**
     * Runs after the fields above are set up, so the test starts from the same four rows.
     */
    init {
        dao.insertAll(listOf(
            outlet("OUT-001", "Central Market", "Monday", "5", "12.5"),
            outlet("OUT-002", "Harbour Shop", "wednesday", "20", "2.25"),
            outlet("OUT-003", "Hill Kiosk", "Friday", "21", "9.8"),
            outlet("OUT-104", "Market Corner", "Monday", "0", "100.1")))
    }

    @After
    fun close() = db.close()

    private fun codes(search: String?, start: Int?, end: Int?, days: List<String>) =
        dao.getFilteredOutletsT(search, start, end, days).map { it.outletCode }

    @Test
    fun filtersBySearchDaysAndRangeOrderedByDistance() {
        // no filter: every outlet, nearest first by number, not by text
        assertEquals(listOf("OUT-002", "OUT-003", "OUT-001", "OUT-104"), codes(null, null, null, emptyList()))
        // search matches the name or the code
        assertEquals(listOf("OUT-001", "OUT-104"), codes("Market", null, null, emptyList()))
        // A code search with a 0 to 0 range. Only OUT-104 contains 104, and its quantity of 0
        // would pass either way.
        assertEquals(listOf("OUT-104"), codes("104", 0, 0, emptyList()))
        // days only, without regard to case
        assertEquals(listOf("OUT-002", "OUT-001", "OUT-104"), codes("", null, null, listOf("Monday", "Wednesday")))
        // range only, both ends kept
        assertEquals(listOf("OUT-002", "OUT-001"), codes(null, 5, 20, emptyList()))
        // one end alone leaves the other open
        assertEquals(listOf("OUT-002", "OUT-003"), codes(null, 20, null, emptyList()))
        // An end of 5 with no start keeps quantities 5 and 0, because the lower end is unbounded.
        assertEquals(listOf("OUT-001", "OUT-104"), codes(null, null, 5, emptyList()))
        // search with days and range together
        assertEquals(listOf("OUT-001"), codes("Market", 1, 30, listOf("Monday")))
    }
}
