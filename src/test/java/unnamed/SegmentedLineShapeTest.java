/*
 * Checks that SegmentedLineShape splits the width into one equal segment per colour along the
 * vertical middle and sets the stroke width on the Paint it is given; a Canvas subclass records
 * each drawLine call as text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SegmentedLineShapeTest {

    @Test
    public void drawsOneLinePerColourInEqualPartsAlongTheMiddle() {
        final List<String> lines = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                lines.add(startX + "," + startY + "-" + stopX + "," + stopY + " " + Integer.toHexString(paint.getColor()));
            }
        };
        SegmentedLineShape shape = new SegmentedLineShape(4f, new int[]{Color.RED, Color.GREEN, Color.BLUE});
        shape.resize(300f, 10f);
        Paint paint = new Paint();
        shape.draw(canvas, paint);
        // 300 wide over three colours gives segments of 100, and a height of 10 puts y at 5;
        // ffff0000 is opaque red as Integer.toHexString prints it.
        assertEquals(Arrays.asList("0.0,5.0-100.0,5.0 ffff0000", "100.0,5.0-200.0,5.0 ff00ff00", "200.0,5.0-300.0,5.0 ff0000ff"), lines);
        assertEquals(4f, paint.getStrokeWidth(), 0f);
    }
}
