/*
 * Qualifier annotation, kept in class files, telling apart same-type Dagger bindings.
 */
package com.raldeto.goldeneye.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationContext
