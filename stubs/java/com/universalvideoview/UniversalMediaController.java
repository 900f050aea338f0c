/*
 * Stand-in for the UniversalVideoView library, which no registry here serves (see README): the
 * controller over the video shows its title and a button that switches fullscreen.
 */
package com.universalvideoview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The library's controller also has play, pause and a seek bar; this one has only a title and a
 * fullscreen button.
 */
public class UniversalMediaController extends FrameLayout {
    private final TextView titleView;
    UniversalVideoView videoView;

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Color.WHITE);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        Button fullscreenButton = new Button(context);
        fullscreenButton.setText("Fullscreen");
        fullscreenButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                videoView.setFullscreen(!videoView.fullscreen);
            }
        });
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
