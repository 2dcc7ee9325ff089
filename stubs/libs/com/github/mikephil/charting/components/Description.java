package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's chart description; the stand-in chart draws none, so only its switch is kept. */
public class Description {

    private boolean enabled = true;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
