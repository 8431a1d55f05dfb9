/*
 * Dagger qualifier, kept in class files, separating bindings that share one type.
 */
package com.raldeto.goldeneye.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class BaseUrlQA
