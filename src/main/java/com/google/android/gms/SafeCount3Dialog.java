/*
 * Tells the player that a reward ad brought no reward. It shows its message with a countdown from
 * 3 seconds and closes itself at 0; the boolean says whether the player may cancel it sooner.
 */
package com.google.android.gms;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.TextView;

public class SafeCount3Dialog extends Dialog {

    private static final String DEFAULT_MESSAGE = "The reward could not be granted.";

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView text;
    private final String message;
    private int seconds = 3;

    /**
     * Counts one second down each time it runs, and dismisses the dialog at 0.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            seconds--;
            if (seconds <= 0) {
                dismiss();
            } else {
                showSeconds();
                handler.postDelayed(this, 1000);
            }
        }
    };

    public SafeCount3Dialog(Context context) {
        this(context, DEFAULT_MESSAGE);
    }

    public SafeCount3Dialog(Context context, String message) {
        this(context, message, true);
    }

    public SafeCount3Dialog(Context context, String message, boolean cancelable) {
        super(context);
        this.message = message;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        text = new TextView(context);
        text.setId(android.R.id.message);
        text.setPadding(48, 48, 48, 48);
        setContentView(text);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        showSeconds();
    }

    @Override
    protected void onStart() {
        super.onStart();
        handler.postDelayed(tick, 1000);
    }

    @Override
    protected void onStop() {
        handler.removeCallbacks(tick);
        super.onStop();
    }

    private void showSeconds() {
        text.setText(message + " (" + seconds + ")");
    }
}
