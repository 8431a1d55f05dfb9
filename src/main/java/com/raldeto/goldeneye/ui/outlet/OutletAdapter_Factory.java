package com.raldeto.goldeneye.ui.outlet;

import android.content.Context;

import com.raldeto.goldeneye.data.local.entity.Outlet;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

/**
 * Builds OutletAdapter from a Context and an ArrayList of Outlet, both taken from providers on
 * every get.
 */
public final class OutletAdapter_Factory implements Factory<OutletAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<Outlet>> itemsProvider;

  public OutletAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<Outlet>> itemsProvider) {
    this.contextProvider = contextProvider;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public OutletAdapter get() {
    // Each get creates a new adapter; the items list is whatever the provider returns, passed by
    // reference.
    return newInstance(contextProvider.get(), itemsProvider.get());
  }

  public static OutletAdapter_Factory create(Provider<Context> contextProvider,
      Provider<ArrayList<Outlet>> itemsProvider) {
    return new OutletAdapter_Factory(contextProvider, itemsProvider);
  }

  /**
   * Callers outside the graph can use this to build an adapter with their own context and list.
   */
  public static OutletAdapter newInstance(Context context, ArrayList<Outlet> items) {
    return new OutletAdapter(context, items);
  }
}
