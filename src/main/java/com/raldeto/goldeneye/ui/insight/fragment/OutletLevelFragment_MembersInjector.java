/*
 * Sets the logger field of an OutletLevelFragment from a Dagger provider, asking the provider
 * afresh on each injectMembers call.
 */
package com.raldeto.goldeneye.ui.insight.fragment;

import com.raldeto.goldeneye.utils.logger.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OutletLevelFragment_MembersInjector implements MembersInjector<OutletLevelFragment> {
  private final Provider<Logger> loggerProvider;

  public OutletLevelFragment_MembersInjector(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<OutletLevelFragment> create(Provider<Logger> loggerProvider) {
    return new OutletLevelFragment_MembersInjector(loggerProvider);
  }

  @Override
  public void injectMembers(OutletLevelFragment instance) {
    // A null fragment throws NullPointerException at the assignment, after the provider has
    // already been asked for a logger.
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(OutletLevelFragment instance, Logger logger) {
    instance.logger = logger;
  }
}
