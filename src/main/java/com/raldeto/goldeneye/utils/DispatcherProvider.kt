package com.raldeto.goldeneye.utils

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The dispatchers the view models use, so tests can swap them.
 */
interface DispatcherProvider {
    /**
     * main for UI updates, io for blocking network and database work.
     */
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
}
