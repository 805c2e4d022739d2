/*
 * Draws a count badge in the upper right of this drawable's bounds: a light grey border circle, a
 * red fill circle on top of it, and white centred text. setCount stores the text, hides the badge
 * when the count is "0", and asks for a redraw. draw reads that state on every call and picks the
 * circle sizes from screen density and text length. The paints are built once in the constructor
 * and reused, though draw resets the text size and typeface on low-density screens.
 */
package lorvilia.opencart.mobikul;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;

import com.arrow_tech.android.R;

public class BadgeDrawable extends Drawable {

    private final Context context;
    private Paint badgePaint;
    private Paint textPaint;
	private Paint borderPaint;
    private Rect textBounds = new Rect();
    private float textSize;

    /**
     * Starts empty with visible false, so draw returns before reading it until setCount is called.
     */
    private String count = "";
    private boolean visible = false;

    public BadgeDrawable(Context context) {
        this.context = context;

        textSize = context.getResources().getDimension(R.dimen.badge_text_size_low);

        // Setup the badge circle color
        badgePaint = new Paint();
        badgePaint.setColor(Color.RED);
        badgePaint.setAntiAlias(true);
        badgePaint.setStyle(Paint.Style.FILL);

        // Setup the badge border color
		borderPaint = new Paint();
        borderPaint.setColor(Color.parseColor("#EEEEEE"));
        borderPaint.setAntiAlias(true);
        borderPaint.setStyle(Paint.Style.FILL);

        // Setup the badge text color
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

    }

    @Override
    public void draw(Canvas canvas) {

        if (!visible) {
            return;
        }

        Rect bounds = this.getBounds();
        float width = bounds.right - bounds.left;
        float height = bounds.bottom - bounds.top;



        // Position the badge in the top-right quadrant of the icon.

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // The radius is a quarter of the larger side. For 48x48 bounds, radius = 12, centerX = 48
        // - 12 - 1 + 5 = 40 and centerY = 8, so the circles can reach past the top and right edges
        // of the bounds.
        float radius = ((Math.max(width, height) / 2)/ 2);
        float centerX = (width - radius - 1)+5;
        float centerY = radius-4 ;
        // Low-density branch, where xdpi is below 200. It moves the centre 2 px up and left and
        // uses bold text. The border radius is always radius+5, and the fill is radius+4 for text
        // longer than two characters, else radius+3. With radius 12 that gives a border of 17 and
        // a fill of 16 or 15.
        if (dm.xdpi < 200){
            float medRadius;
            textSize = context.getResources().getDimension(R.dimen.badge_text_size_low);
            textPaint.setTextSize(textSize);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            centerX -=2;
            centerY -=2;
            if (count.length() > 2) {
                medRadius = radius + 4;
                canvas.drawCircle(centerX, centerY, radius + 5, borderPaint);
            } else {
                medRadius = radius  +   3;
                canvas.drawCircle(centerX, centerY, radius + 5, borderPaint);
            }

            canvas.drawCircle(centerX, centerY, medRadius, badgePaint);
        }else{
            // Higher-density branch. The border is two pixels wider than the fill: radius+10 over
            // radius+8 for text longer than two characters, else radius+9 over radius+7.
            float finalRadius;
            if (count.length() > 2) {
                finalRadius = radius + 8;
                canvas.drawCircle(centerX, centerY, radius + 10, borderPaint);
            } else {
                finalRadius = radius + 7;
                canvas.drawCircle(centerX, centerY, radius + 9, borderPaint);
            }
            canvas.drawCircle(centerX, centerY, finalRadius, badgePaint);
        }

        // Draw the badge count number inside the circle.
        textPaint.getTextBounds(count, 0, count.length(), textBounds);
        float textHeight = textBounds.bottom - textBounds.top;
        // Places the baseline half the text height below the circle centre, which puts the glyphs
        // roughly in the middle. For example, a height of 10 with centerY 8 gives a baseline of
        // 13.
        float textY = centerY + (textHeight / 2f);
        // Any count longer than two characters is drawn as "99+", for example "150". The exception
        // is the literal "null" in any case, which is drawn as it stands.
        canvas.drawText(((count.length() > 2 && !count.equalsIgnoreCase("null")) ? "99+" : count), centerX, textY, textPaint);

    }




    /**
     * Alpha is ignored; the paints keep their fixed colours.
     */
    @Override
    public void setAlpha(int alpha) {
        // do nothing
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        // do nothing
    }

    @Override
    public int getOpacity() {
        // UNKNOWN means the badge gives no opacity hint to whatever composites it.
        return PixelFormat.UNKNOWN;
    }

    /**
     * count must not be null, because equalsIgnoreCase is called on it. Every string other than
     * "0" makes the badge visible, including "" and "00".
     */
    public void setCount(String count) {
        this.count = count;

        // Only draw a badge if there are notifications waiting...
        visible = !count.equalsIgnoreCase("0");

        // Requests a redraw from the host, so a changed count appears without the caller
        // invalidating anything.
        invalidateSelf();
    }
}
