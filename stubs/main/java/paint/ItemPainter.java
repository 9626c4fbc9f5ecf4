/*
 * Stand-in for the platform's rounded-corner painter (not served): it rounds the corners of a
 * row that its type names, a bit each (1 top left, 2 top right, 4 bottom left, 8 bottom right),
 * by painting the window's black outside each corner's arc.
 */
package paint;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

public class ItemPainter {

    private final float radius;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int type;

    public ItemPainter(Context context) {
        radius = 26 * context.getResources().getDisplayMetrics().density;
        paint.setColor(Color.BLACK);
    }

    public void setType(int type) {
        this.type = type;
    }

    public void draw(View view, Canvas canvas) {
        float left = view.getX();
        float top = view.getY();
        float right = left + view.getWidth();
        float bottom = top + view.getHeight();
        corner(canvas, 1, left, top, 180);
        corner(canvas, 2, right - 2 * radius, top, 270);
        corner(canvas, 4, left, bottom - 2 * radius, 90);
        corner(canvas, 8, right - 2 * radius, bottom - 2 * radius, 0);
    }

    private void corner(Canvas canvas, int bit, float x, float y, float startAngle) {
        if ((type & bit) == 0) {
            return;
        }
        RectF oval = new RectF(x, y, x + 2 * radius, y + 2 * radius);
        float cornerX = startAngle == 180 || startAngle == 90 ? x : x + 2 * radius;
        float cornerY = startAngle == 180 || startAngle == 270 ? y : y + 2 * radius;
        Path path = new Path();
        path.moveTo(cornerX, cornerY);
        path.arcTo(oval, startAngle, 90);
        path.close();
        canvas.drawPath(path, paint);
    }
}
