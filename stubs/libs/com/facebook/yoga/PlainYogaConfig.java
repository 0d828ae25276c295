// Part of the Yoga stand-in (see YogaConfigFactory): a config that only keeps its logger; the
// plain layout of PlainYogaNode has no experimental features or legacy modes to switch.
package com.facebook.yoga;

final class PlainYogaConfig extends YogaConfig {

    private YogaLogger logger;

    @Override public void setExperimentalFeatureEnabled(YogaExperimentalFeature feature, boolean enabled) { }
    @Override public void setUseWebDefaults(boolean useWebDefaults) { }
    @Override public void setPrintTreeFlag(boolean enable) { }
    @Override public void setPointScaleFactor(float factor) { }
    @Override public void setUseLegacyStretchBehaviour(boolean value) { }
    @Override public void setShouldDiffLayoutWithoutLegacyStretchBehaviour(boolean value) { }
    @Override public void setLogger(YogaLogger logger) { this.logger = logger; }
    @Override public YogaLogger getLogger() { return logger; }
    @Override long getNativePointer() { return 0; }
}
