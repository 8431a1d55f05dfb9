/*
 * Supplies kotlinx.coroutines' Main and IO dispatchers to DispatcherProvider users.
 */
package com.raldeto.goldeneye.utils

import kotlinx.coroutines.Dispatchers

class DefaultDispatcherProvider : DispatcherProvider {
    override val main = Dispatchers.Main
    override val io = Dispatchers.IO
}
