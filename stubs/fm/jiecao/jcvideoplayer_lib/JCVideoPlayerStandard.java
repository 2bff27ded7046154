// Stand-in for JCVideoPlayerStandard (fm.jiecao.jcvideoplayer_lib): the player with a thumbnail, a title,
// a back button and a status line over the video.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JCVideoPlayerStandard extends JCVideoPlayer {

    public ImageView thumbImageView;
    public ImageView backButton;
    public TextView titleTextView;
    public TextView statusTextView;

    public JCVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JCVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbImageView.setOnClickListener(this);
        addView(thumbImageView, 1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        // The back button gets no click listener in this stub, so a tap on it does nothing; in the
        // library it calls backPress().
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        statusTextView = new TextView(context);
        statusTextView.setTextColor(Color.WHITE);
        addView(statusTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        onStateChanged(currentState);
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        titleTextView.setText(this.objects.length > 0 && this.objects[0] != null ? String.valueOf(this.objects[0]) : "");
    }

    @Override
    public void onClick(android.view.View v) {
        super.onClick(v == thumbImageView ? startButton : v);
    }

    @Override
    protected void onStateChanged(int state) {
        if (thumbImageView == null) {
            return;
        }
        boolean showing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        thumbImageView.setVisibility(showing ? INVISIBLE : VISIBLE);
        switch (state) {
            case CURRENT_STATE_PREPARING:
                statusTextView.setText("加载中...");
                break;
            case CURRENT_STATE_ERROR:
                statusTextView.setText("视频加载失败，点击重试");
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                statusTextView.setText("播放完毕");
                break;
            default:
                statusTextView.setText("");
                break;
        }
    }
}
