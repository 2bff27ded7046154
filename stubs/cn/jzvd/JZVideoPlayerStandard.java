// Stand-in for JZVideoPlayerStandard (cn.jzvd, JiaoZiVideoPlayer): a video view that holds a URL and title
// and plays through android.media.MediaPlayer; one player plays at a time; MediaPlayer failures leave the
// error state.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import playback.MediaPlayback;

public class JZVideoPlayerStandard extends FrameLayout implements View.OnClickListener {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int SCREEN_WINDOW_NORMAL = 0;
    public static final int SCREEN_WINDOW_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /** The player that holds the MediaPlayer now, if any. */
    private static JZVideoPlayerStandard currentPlayer;
    /** The player paused by goOnPlayOnPause(), resumed by goOnPlayOnResume(). */
    private static JZVideoPlayerStandard pausedPlayer;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_WINDOW_NORMAL;
    public String url = "";
    public Object[] objects = new Object[0];
    public FrameLayout textureViewContainer;
    public ImageView thumbImageView;
    public ImageView startButton;
    public ImageView fullscreenButton;
    public ImageView backButton;
    public TextView titleTextView;
    public TextView statusTextView;

    private final MediaPlayback playback = new MediaPlayback(new MediaPlayback.Listener() {
        @Override
        public void onPlaying() {
            setState(CURRENT_STATE_PLAYING);
        }

        @Override
        public void onCompletion() {
            onAutoCompletion();
        }

        @Override
        public void onError() {
            onStateError();
        }
    });
    private int screenBeforeFullscreen = SCREEN_WINDOW_NORMAL;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    /**
     * Unlike JiaoZiVideoPlayer, which inflates its views from its own layout and draws into a
     * TextureView, this stub builds its views in code with Android's stock icons and hands a
     * SurfaceView to MediaPlayback.
     */
    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureViewContainer = new FrameLayout(context);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(playback);
        textureViewContainer.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        thumbImageView = new ImageView(context);
        thumbImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbImageView.setOnClickListener(this);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout top = new LinearLayout(context);
        top.setGravity(Gravity.CENTER_VERTICAL);
        backButton = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_media_previous);
        top.addView(backButton);
        titleTextView = new TextView(context);
        titleTextView.setTextColor(Color.WHITE);
        titleTextView.setSingleLine(true);
        top.addView(titleTextView);
        addView(top, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));

        startButton = new ImageView(context);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        statusTextView = new TextView(context);
        statusTextView.setTextColor(Color.WHITE);
        addView(statusTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(this);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        updateViews();
    }

    /** Holds the URL, the screen kind (SCREEN_WINDOW_*) and extra data (objects[0] is the title). */
    public void setUp(String url, int screen, Object... objects) {
        if (url != null && url.equals(this.url) && currentState != CURRENT_STATE_NORMAL) {
            return;
        }
        if (currentPlayer == this) {
            release();
        }
        this.url = url == null ? "" : url;
        this.currentScreen = screen;
        this.objects = objects == null ? new Object[0] : objects;
        titleTextView.setText(this.objects.length > 0 && this.objects[0] != null ? String.valueOf(this.objects[0]) : "");
        setState(CURRENT_STATE_NORMAL);
    }

    @Override
    public void onClick(View v) {
        if (v == startButton || v == thumbImageView) {
            switch (currentState) {
                case CURRENT_STATE_PLAYING:
                    pause();
                    break;
                case CURRENT_STATE_PAUSE:
                    resume();
                    break;
                case CURRENT_STATE_PREPARING:
                    break;
                default:
                    startVideo();
                    break;
            }
        } else if (v == fullscreenButton) {
            if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
                quitWindowFullscreen();
            } else {
                startWindowFullscreen();
            }
        }
    }

    /** Prepares the URL in a new MediaPlayer and plays it when prepared. */
    public void startVideo() {
        if (currentPlayer != null && currentPlayer != this) {
            currentPlayer.release();
        }
        currentPlayer = this;
        if (url.isEmpty()) {
            onStateError();
            return;
        }
        setState(CURRENT_STATE_PREPARING);
        playback.play(url);
    }

    public void pause() {
        if (currentState == CURRENT_STATE_PLAYING && playback.pause()) {
            setState(CURRENT_STATE_PAUSE);
        }
    }

    public void resume() {
        if (currentState == CURRENT_STATE_PAUSE && playback.resume()) {
            setState(CURRENT_STATE_PLAYING);
        }
    }

    /** Stops playing, frees the MediaPlayer and returns to the normal state. */
    public void release() {
        playback.release();
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            currentScreen = screenBeforeFullscreen;
        }
        if (currentPlayer == this) {
            currentPlayer = null;
        }
        if (pausedPlayer == this) {
            pausedPlayer = null;
        }
        setState(CURRENT_STATE_NORMAL);
    }

    /** Called when the video played to its end; subclasses may go on to the next one. */
    protected void onAutoCompletion() {
        playback.release();
        setState(CURRENT_STATE_AUTO_COMPLETE);
    }

    protected void onStateError() {
        playback.release();
        setState(CURRENT_STATE_ERROR);
    }

    /** Marks this player as full screen. */
    public void startWindowFullscreen() {
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            screenBeforeFullscreen = currentScreen;
            currentScreen = SCREEN_WINDOW_FULLSCREEN;
        }
    }

    /**
     * Only the remembered screen kind comes back here; JiaoZiVideoPlayer also takes its
     * full-screen copy off the window.
     */
    public void quitWindowFullscreen() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            currentScreen = screenBeforeFullscreen;
        }
    }

    protected void setState(int state) {
        currentState = state;
        updateViews();
        onStateChanged(state);
    }

    /** Called after every state change; subclasses update their own views here. */
    protected void onStateChanged(int state) {
    }

    private void updateViews() {
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(currentState == CURRENT_STATE_PREPARING ? INVISIBLE : VISIBLE);
        boolean showing = currentState == CURRENT_STATE_PLAYING || currentState == CURRENT_STATE_PAUSE;
        thumbImageView.setVisibility(showing ? INVISIBLE : VISIBLE);
        switch (currentState) {
            case CURRENT_STATE_PREPARING:
                statusTextView.setText("加载中...");
                break;
            case CURRENT_STATE_ERROR:
                statusTextView.setText("视频加载失败，点击重试");
                break;
            default:
                statusTextView.setText("");
                break;
        }
    }

    /** The player holding the MediaPlayer now, or null. */
    public static JZVideoPlayerStandard getCurrentPlayer() {
        return currentPlayer;
    }

    /** Leaves full screen if the current player is in it; true when the back press was used so. */
    public static boolean backPress() {
        if (currentPlayer != null && currentPlayer.currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            currentPlayer.quitWindowFullscreen();
            return true;
        }
        return false;
    }

    public static void releaseAllVideos() {
        if (currentPlayer != null) {
            currentPlayer.release();
        }
        currentPlayer = null;
        pausedPlayer = null;
    }

    /** Pauses the playing video (host's onPause). */
    public static void goOnPlayOnPause() {
        if (currentPlayer != null && currentPlayer.currentState == CURRENT_STATE_PLAYING) {
            currentPlayer.pause();
            pausedPlayer = currentPlayer;
        }
    }

    /** Resumes the video paused by goOnPlayOnPause() (host's onResume). */
    public static void goOnPlayOnResume() {
        if (pausedPlayer != null && pausedPlayer == currentPlayer) {
            pausedPlayer.resume();
        }
        pausedPlayer = null;
    }
}
