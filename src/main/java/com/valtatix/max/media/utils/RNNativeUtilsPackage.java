/*
 * Exposes RNNativeUtilsModule to React Native and registers no native views.
 */
package com.valtatix.max.media.utils;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RNNativeUtilsPackage implements ReactPackage {
  @Override
  public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
    // Builds a fresh module on each call, bound to the given context.
    return Arrays.<NativeModule>asList(new RNNativeUtilsModule(reactContext));
  }

  @Override
  public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
    // The empty list means this package adds no view components.
    return Collections.emptyList();
  }
}
