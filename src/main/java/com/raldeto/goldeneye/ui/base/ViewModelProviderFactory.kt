/*
 * Builds one known ViewModel type through a supplied creator, and throws for requested classes
 * that are not the same type or a supertype of it.
 */
package com.raldeto.goldeneye.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.java
import kotlin.reflect.KClass

class ViewModelProviderFactory<J : ViewModel>(
    private val kClass: KClass<J>,
    private val creator: () -> J
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This passes when modelClass is kClass or one of its supertypes, so asking for ViewModel
        // itself also succeeds.
        if (!modelClass.isAssignableFrom(kClass.java)) {
            throw IllegalArgumentException("Unknown class name")
        }
        @Suppress("UNCHECKED_CAST")
        return creator() as T
    }
}
