package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart's pie entry: a value and its label (the attached data object is not drawn). */
public class PieEntry {

    private final float value;
    private final String label;

    public PieEntry(float value, String label, Object data) {
        this.value = value;
        this.label = label;
    }

    public float getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
