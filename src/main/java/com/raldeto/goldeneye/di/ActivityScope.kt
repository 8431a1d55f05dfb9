/*
 * Dagger scope annotation, kept in class files; scoped bindings are cached once per component
 * carrying it.
 */
package com.raldeto.goldeneye.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.BINARY)
annotation class ActivityScope
