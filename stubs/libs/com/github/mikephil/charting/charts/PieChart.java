package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in for MPAndroidChart's PieChart: draws the slices of its PieData as a ring of arcs
 * (over maxAngle degrees from rotationAngle, around a hole), optional value texts and a legend.
 * Touch rotation and tap highlighting are kept as settings only.
 */
public class PieChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private PieData data;
    private boolean usePercentValues;
    private boolean drawEntryLabels = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float dragDecelerationFrictionCoef = 0.9f;
    private float maxAngle = 360f;
    private float rotationAngle = 270f;
    private int holeColor = Color.WHITE;
    private float phase = 1f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setUsePercentValues(boolean usePercentValues) {
        this.usePercentValues = usePercentValues;
    }

    public Description getDescription() {
        return description;
    }

    public void setDrawEntryLabels(boolean drawEntryLabels) {
        this.drawEntryLabels = drawEntryLabels;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return dragDecelerationFrictionCoef;
    }

    /**
     * Stored unchecked, where MPAndroidChart raises values below 0 to 0 and lowers values of 1 or
     * more to 0.999.
     */
    public void setDragDecelerationFrictionCoef(float dragDecelerationFrictionCoef) {
        this.dragDecelerationFrictionCoef = dragDecelerationFrictionCoef;
    }

    public float getMaxAngle() {
        return maxAngle;
    }

    /**
     * Stored unchecked, where MPAndroidChart keeps the maximum angle between 90 and 360 degrees.
     */
    public void setMaxAngle(float maxAngle) {
        this.maxAngle = maxAngle;
    }

    public float getRotationAngle() {
        return rotationAngle;
    }

    /**
     * Stored as given, where MPAndroidChart normalizes the angle into 0 to 360 degrees.
     */
    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean highlightPerTapEnabled) {
        this.highlightPerTapEnabled = highlightPerTapEnabled;
    }

    public void setHoleColor(int holeColor) {
        this.holeColor = holeColor;
    }

    public Legend getLegend() {
        return legend;
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    /** Grows the slices from nothing to their full angles over the given time. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null) return;
        PieDataSet set = data.getDataSet();
        List<PieEntry> entries = set.getEntries();
        float total = 0f;
        for (PieEntry e : entries) total += e.getValue();
        if (total <= 0f) return;

        float density = getResources().getDisplayMetrics().density;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float ring = radius / 2f;
        oval.set(cx - radius + ring / 2f, cy - radius + ring / 2f, cx + radius - ring / 2f, cy + radius - ring / 2f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        float angle = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            float sweep = entries.get(i).getValue() / total * maxAngle * phase;
            paint.setColor(set.getColor(i));
            canvas.drawArc(oval, angle, sweep, false, paint);
            angle += sweep;
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(holeColor);
        canvas.drawCircle(cx, cy, radius - ring, paint);

        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(set.getValueTextSize() * density);
        angle = rotationAngle;
        for (PieEntry e : entries) {
            float sweep = e.getValue() / total * maxAngle * phase;
            String value = data.isDrawValues() && set.getValueTextSize() > 0
                    ? String.format(Locale.getDefault(), usePercentValues ? "%.1f %%" : "%.0f",
                    usePercentValues ? e.getValue() / total * 100f : e.getValue()) : "";
            String text = (value + (drawEntryLabels && e.getLabel() != null ? " " + e.getLabel() : "")).trim();
            double mid = Math.toRadians(angle + sweep / 2f);
            if (!text.isEmpty()) canvas.drawText(text, cx + (float) Math.cos(mid) * (radius - ring / 2f),
                    cy + (float) Math.sin(mid) * (radius - ring / 2f), paint);
            angle += sweep;
        }
        if (legend.isEnabled()) drawLegend(canvas, entries, set, density);
    }

    private void drawLegend(Canvas canvas, List<PieEntry> entries, PieDataSet set, float density) {
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setTextSize(legend.getTextSize() * density);
        // The colour box is as tall as the label text, where MPAndroidChart sizes it by the
        // legend's separate form size.
        float box = paint.getTextSize(), gap = legend.getFormToTextSpace() * density, lineHeight = box * 1.5f;
        float widest = 0f, rowWidth = 0f;
        for (PieEntry e : entries) {
            float w = box + gap + paint.measureText(String.valueOf(e.getLabel())) + box;
            widest = Math.max(widest, w);
            rowWidth += w;
        }
        float width = vertical ? widest : rowWidth;
        float height = vertical ? lineHeight * entries.size() : lineHeight;
        float x;
        switch (legend.getHorizontalAlignment()) {
            case LEFT: x = getPaddingLeft(); break;
            case RIGHT: x = getWidth() - getPaddingRight() - width; break;
            default: x = (getWidth() - width) / 2f;
        }
        float y;
        switch (legend.getVerticalAlignment()) {
            case TOP: y = getPaddingTop(); break;
            case BOTTOM: y = getHeight() - getPaddingBottom() - height; break;
            default: y = (getHeight() - height) / 2f;
        }
        // Entries go in a single row or column and never wrap, even with word wrap on, unlike
        // MPAndroidChart's legend.
        for (int i = 0; i < entries.size(); i++) {
            String label = String.valueOf(entries.get(i).getLabel());
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, y + (lineHeight - box) / 2f, x + box, y + (lineHeight + box) / 2f, paint);
            paint.setColor(Color.BLACK);
            canvas.drawText(label, x + box + gap, y + (lineHeight + box) / 2f - paint.descent(), paint);
            if (vertical) y += lineHeight;
            else x += box + gap + paint.measureText(label) + box;
        }
    }
}
