/*
 * Draws a horizontal line across the shape's vertical middle, split into equal-width segments, one
 * per color in array order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.shapes.Shape;

public class SegmentedLineShape extends Shape {
    private int[] colors;
    private float strokeWidth;

    public SegmentedLineShape(float strokeWidth, int[] colors) {
        this.strokeWidth = strokeWidth;
        this.colors = colors;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // With 4 colors each gets 0.25 of the width, so segment i runs from i*0.25*w to
        // (i+1)*0.25*w. An empty array draws nothing.
        float eachColorSpaceRatio = 1.0f / this.colors.length;
        paint.setStrokeWidth(this.strokeWidth);
        int index = 0;
        for (int c : this.colors) {
            paint.setColor(c);
            canvas.drawLine(index * eachColorSpaceRatio * getWidth(), getHeight() / 2.0f, getWidth() * ((index + 1) * eachColorSpaceRatio), getHeight() / 2.0f, paint);
            index++;
        }
    }
}
