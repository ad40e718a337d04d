/*
 * Restart callback that reruns ShapeComposables.drawShape with the stored color, both radii,
 * stroke width, fill flag and the start and sweep angles.
 */
package app.chat.ui;

import app.shapes.ShapeComposables;

import v5.e0_2;

public final class ShapeLambda implements kotlin.jvm.functions.Function2 {
	
	public final long color;
    public final float startRadius;
    public final float endRadius;
    public final float strokeWidth;
    public final boolean filled;
	public final float startAngle;
	public final float sweepAngle;

	/**
	 * changedFlags is not kept; invoke always passes d0.m_2.w(28033), whatever the caller
	 * supplied.
	 */
	public ShapeLambda(long color, float startRadius, float endRadius, float strokeWidth, boolean filled, float startAngle, float sweepAngle, int changedFlags) {
		this.color = color;
		this.startRadius = startRadius;
		this.endRadius = endRadius;
		this.strokeWidth = strokeWidth;
		this.filled = filled;
		this.startAngle = startAngle;
		this.sweepAngle = sweepAngle;
	}

	/**
	 * If flag is null or not an Integer, the cast and getClass call throw before drawShape runs.
	 */
	@Override
	public final Object invoke(Object composer, Object flag) {
		androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
		((Integer) flag).getClass();
		int changed = d0.m_2.w(28033);
		ShapeComposables.drawShape(color, startRadius, endRadius, strokeWidth, filled, startAngle, sweepAngle, composer2, changed);
		return e0_2.a;
	}
}
