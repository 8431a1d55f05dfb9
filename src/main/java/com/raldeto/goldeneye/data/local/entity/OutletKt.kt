/*
 * Maps a list of API outlet records to Outlet entities through each record's toOutletEntity,
 * keeping input order. An empty list gives an empty mutable list.
 */
@file:JvmName("OutletKt")

package com.raldeto.goldeneye.data.local.entity

import com.raldeto.goldeneye.data.api.model.outlet.OrderDayWiseOutInfo
import com.raldeto.goldeneye.data.api.model.outlet.toOutletEntity

fun List<OrderDayWiseOutInfo>.apiOutletToOutletList(): MutableList<Outlet> {
    val outletList = mutableListOf<Outlet>()

    this.forEach {
        outletList.add(it.toOutletEntity())
    }

    return outletList

}
