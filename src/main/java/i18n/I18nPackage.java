/*
 * Exposes the RNI18nModule native module to React Native, creating one instance for each
 * ReactApplicationContext passed to createNativeModules. It contributes no view managers, so it
 * adds no native UI components.
 */
package i18n;

import com.AlexanderZaytsev.RNI18n.RNI18nModule;
import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class I18nPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(
            ReactApplicationContext reactContext) {
        return Arrays.<NativeModule>asList(new RNI18nModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(
            ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

}
