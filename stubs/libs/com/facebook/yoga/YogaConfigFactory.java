// Stand-in for Yoga's YogaConfigFactory: the served Yoga 1.19.0 builds its config in a native
// library that loads only on Android, so Litho could not lay out under Robolectric. This one
// hands out PlainYogaConfig, which keeps the settings in Java.
package com.facebook.yoga;

public abstract class YogaConfigFactory {

    public static YogaConfig create() {
        return new PlainYogaConfig();
    }
}
