/*
 * Maps an OrderDayWiseOutInfo API item onto a local Outlet entity, copying most fields and
 * replacing placeholder values with display text. The JVM name fixes the generated class name that
 * holds this extension function for callers outside Kotlin.
 */
@file:JvmName("OrderDayWiseOutInfoKt")

package com.raldeto.goldeneye.data.api.model.outlet

import com.raldeto.goldeneye.data.local.entity.Outlet
import com.raldeto.goldeneye.extension.convertMetersToKilometers

/**
 * Convert to outlet entity
 * extension to convert API response item for [OrderDayWiseOutInfo] to [Outlet] entity
 */
fun OrderDayWiseOutInfo.toOutletEntity(): Outlet {
    val outletCode = this.outletCode
    val outletName = this.outletName
    val outletAddress = this.address
    val latitude = this.latitude
    val longitude = this.longitude
    // Only the literal text "null" is replaced; a missing order day shows as "None".
    val orderDay =
        if (this.orderDay == "null") "None" else this.orderDay
    val salesOrganizationName = this.salesOrganizationName
    val salesRepresentativeName = this.salesRepresentativeName
    // The literal text "null" becomes an empty string rather than "None".
    val subTradeChannel =
        if (this.subTradeChannel == "null") "" else this.subTradeChannel
    // This exact date string is a placeholder that is shown as "N/A"; any other value passes
    // through unchanged.
    val purityDateTime = if (this.purityDateTime == "1900-01-01T00:00:00") {
        "N/A"
    } else {
        this.purityDateTime
    }
    // The entity keeps the quantity as text, so 12 becomes "12".
    val totalOrderQty = totalOrderQty.toString()

    val displacement = convertMetersToKilometers(displacement.toDouble())

    // The first argument is a new random id, as Outlet's default gives.
    return Outlet(
        java.util.UUID.randomUUID().toString(),
        outletCode,
        outletName,
        latitude,
        longitude,
        outletAddress,
        salesOrganizationName,
        salesRepresentativeName,
        orderDay,
        subTradeChannel,
        purityDateTime,
        totalOrderQty,
        displacement
    )
}
