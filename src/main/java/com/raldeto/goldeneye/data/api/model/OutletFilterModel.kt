package com.raldeto.goldeneye.data.api.model

/**
 * The outlet filter chosen in the bottom sheet: the order days and the order-quantity range.
 */
data class OutletFilterModel(
    val isAllDaysOutlet: Boolean,
    val isMondaysOutlet: Boolean,
    val isTuesdaysOutlet: Boolean,
    val isWednesdaysOutlet: Boolean,
    val isThursdaysOutlet: Boolean,
    val isFridaysOutlet: Boolean,
    val isSaturdaysOutlet: Boolean,
    val isSundaysOutlet: Boolean,
    val startQuantity: Int,
    val endQuantity: Int
)
