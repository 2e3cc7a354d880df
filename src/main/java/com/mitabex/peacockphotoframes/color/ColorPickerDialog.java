/*
 * Builds a dialog in code: a ColorField that maps touch points to colours, a swatch under it, and
 * Cancel and OK buttons. Touches on the field update selectedColor and the swatch through the
 * OnPick callback; only OK passes selectedColor to the listener's one-argument onColorSelected,
 * while Cancel dismisses with no call. The field's picture is a small bitmap painted once from
 * colorAt and stretched to the view, while touches call colorAt at the exact position, so the
 * picked colour matches the drawn one up to that sampling.
 */
package com.mitabex.peacockphotoframes.color;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * A colour field to touch, a swatch that shows the chosen colour, and OK / Cancel.
 */
public class ColorPickerDialog {

    public interface ColorListener {
        void onColorSelected(int color);

        void onColorSelected(int color, Boolean isChecked);
    }

    Dialog dialog;
    /**
     * Starts as initialColor, so OK pressed without touching the field hands back the initial
     * colour.
     */
    int selectedColor;

    public ColorPickerDialog(Context context, int initialColor, final ColorListener listener) {
        selectedColor = initialColor;
        // Sizes below are dp times density; at density 2 the padding is 16 px, the field 400 px
        // tall and the swatch 80 px.
        float density = context.getResources().getDisplayMetrics().density;
        dialog = new Dialog(context);
        dialog.setTitle("Pick a colour");

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (8 * density);
        root.setPadding(pad, pad, pad, pad);

        final View swatch = new View(context);
        swatch.setBackgroundColor(initialColor);
        View field = new ColorField(context, new ColorField.OnPick() {
            public void pick(int color) {
                selectedColor = color;
                swatch.setBackgroundColor(color);
            }
        });
        root.addView(field, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (200 * density)));
        LinearLayout.LayoutParams swatchParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (40 * density));
        swatchParams.topMargin = pad;
        root.addView(swatch, swatchParams);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("Cancel");
        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button ok = new Button(context);
        ok.setText("OK");
        ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.onColorSelected(selectedColor);
                dialog.dismiss();
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(ok, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        dialog.setContentView(root);
    }

    public void show() {
        dialog.show();
    }

    /**
     * Hue runs left to right; the top half goes from white to the full hue, the bottom half from
     * the full hue to black. The last tenth on the right is a grey scale from white to black.
     */
    static class ColorField extends View {
        interface OnPick {
            void pick(int color);
        }

        static final int W = 180, H = 100;
        OnPick onPick;
        /**
         * 180x100 pixels suffice because the bitmap-filter paint smooths the image when onDraw
         * stretches it over the view.
         */
        Bitmap field = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

        ColorField(Context context, OnPick onPick) {
            super(context);
            this.onPick = onPick;
            for (int x = 0; x < W; x++)
                for (int y = 0; y < H; y++)
                    field.setPixel(x, y, colorAt((x + 0.5f) / W, (y + 0.5f) / H));
        }

        /**
         * u and v are clamped to 0..1 so a drag that leaves the view still picks edge colours. For
         * u = 0.45, v = 0.25: hue 0.45 / 0.9 * 359 = 179.5, saturation 0.5, value 1.
         */
        static int colorAt(float u, float v) {
            u = Math.max(0f, Math.min(1f, u));
            v = Math.max(0f, Math.min(1f, v));
            // The right tenth is the grey column: saturation 0, value falling from 1 at the top to
            // 0 at the bottom.
            if (u >= 0.9f)
                return Color.HSVToColor(new float[]{0f, 0f, 1f - v});
            float hue = u / 0.9f * 359f;
            if (v < 0.5f)
                return Color.HSVToColor(new float[]{hue, v * 2f, 1f});
            // At v = 0.5 this gives saturation 1 and value 1, the same as the top half's limit, so
            // the two halves meet without a seam.
            return Color.HSVToColor(new float[]{hue, 1f, (1f - v) * 2f});
        }

        @Override
        protected void onDraw(Canvas canvas) {
            canvas.drawBitmap(field, null, new Rect(0, 0, getWidth(), getHeight()), paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The size check avoids dividing by zero before layout; every action, MOVE included,
            // picks, so a drag updates the swatch as it goes.
            if (getWidth() > 0 && getHeight() > 0)
                onPick.pick(colorAt(event.getX() / getWidth(), event.getY() / getHeight()));
            return true;
        }
    }
}
