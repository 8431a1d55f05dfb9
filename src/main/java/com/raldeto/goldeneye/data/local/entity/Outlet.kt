/*
 * Room row and Parcelable value for one outlet. Order quantity and displacement are kept as
 * strings, and SQL casts them to numbers when filtering or sorting.
 */
package com.raldeto.goldeneye.data.local.entity

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * When no id is passed, a new random UUID string becomes the primary key, so separately built
 * outlets get distinct keys.
 */
@Parcelize
@Entity(tableName = "outlets")
data class Outlet (
    @PrimaryKey
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = "outlet_code")
    val outletCode: String,
    @ColumnInfo(name = "outlet_name")
    val outletName: String,
    val outletLatitude: String,
    val outletLongitude: String,
    val outletAddress: String?,
    val salesOrganization: String?,
    val salesRepName: String?,
    @ColumnInfo(name = "order_day")
    val orderDay: String?,
    val subTradeChannel: String?,
    val purityDateTime: String?,
    @ColumnInfo(name = "total_order_quantity")
    val totalOrderQuantity: String?,
    val displacement: String?

): Parcelable
