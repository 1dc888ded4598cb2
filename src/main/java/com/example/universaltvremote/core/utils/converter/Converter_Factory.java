/*
 * Dagger factory for Converter. One shared factory instance is created lazily in a nested holder
 * class on first access, while each get call builds a new Converter with no arguments.
 */
package com.example.universaltvremote.core.utils.converter;

import dagger.internal.Factory;

public final class Converter_Factory implements Factory<Converter> {
  public static final class InstanceHolder {
    private static final Converter_Factory INSTANCE = new Converter_Factory();

    private InstanceHolder() {
    }
  }

  public static Converter_Factory create() {
    return Converter_Factory.InstanceHolder.INSTANCE;
  }

  public static Converter newInstance() {
    return new Converter();
  }

  @Override
  public Converter get() {
    return newInstance();
  }
}
