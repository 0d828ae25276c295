// Stand-in for Yoga's YogaNodeFactory: the served Yoga 1.19.0 keeps its nodes in a native library
// that loads only on Android. This one hands out PlainYogaNode, a plain flexbox layout in Kotlin.
package com.facebook.yoga;

public abstract class YogaNodeFactory {

    public static YogaNode create() {
        return new PlainYogaNode();
    }

    public static YogaNode create(YogaConfig config) {
        return new PlainYogaNode();
    }
}
