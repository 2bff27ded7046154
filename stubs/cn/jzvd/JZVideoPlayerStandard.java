// Stand-in for JZVideoPlayerStandard (cn.jzvd, JiaoZiVideoPlayer): a video view that holds a URL and title
// and plays through android.media.MediaPlayer; one player plays at a time; MediaPlayer failures leave the
// error state.
package cn.jzvd;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JZVideoPlayerStandard extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback {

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

    protected MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private int screenBeforeFullscreen = SCREEN_WINDOW_NORMAL;

    public JZVideoPlayerStandard(Context context) {
        this(context, null);
    }

    public JZVideoPlayerStandard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        textureViewContainer = new FrameLayout(context);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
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
        releaseMediaPlayer();
        if (url.isEmpty()) {
            onStateError();
            return;
        }
        setState(CURRENT_STATE_PREPARING);
        MediaPlayer mp = new MediaPlayer();
        mediaPlayer = mp;
        try {
            mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer p) {
                    if (p != mediaPlayer) {
                        return;
                    }
                    try {
                        p.start();
                        setState(CURRENT_STATE_PLAYING);
                    } catch (Exception e) {
                        onStateError();
                    }
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer p) {
                    if (p == mediaPlayer) {
                        onAutoCompletion();
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer p, int what, int extra) {
                    if (p == mediaPlayer) {
                        onStateError();
                    }
                    return true;
                }
            });
            if (surfaceHolder != null) {
                mp.setDisplay(surfaceHolder);
            }
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (Exception e) {
            onStateError();
        }
    }

    public void pause() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PLAYING) {
            try {
                mediaPlayer.pause();
                setState(CURRENT_STATE_PAUSE);
            } catch (Exception e) {
                onStateError();
            }
        }
    }

    public void resume() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PAUSE) {
            try {
                mediaPlayer.start();
                setState(CURRENT_STATE_PLAYING);
            } catch (Exception e) {
                onStateError();
            }
        }
    }

    /** Stops playing, frees the MediaPlayer and returns to the normal state. */
    public void release() {
        releaseMediaPlayer();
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
        releaseMediaPlayer();
        setState(CURRENT_STATE_AUTO_COMPLETE);
    }

    protected void onStateError() {
        releaseMediaPlayer();
        setState(CURRENT_STATE_ERROR);
    }

    private void releaseMediaPlayer() {
        MediaPlayer mp = mediaPlayer;
        mediaPlayer = null;
        if (mp != null) {
            try {
                mp.release();
            } catch (Exception ignored) {
                // the player is dropped either way
            }
        }
    }

    /** Marks this player as full screen. */
    public void startWindowFullscreen() {
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            screenBeforeFullscreen = currentScreen;
            currentScreen = SCREEN_WINDOW_FULLSCREEN;
        }
    }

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

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (Exception ignored) {
                // sound goes on without a picture
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(null);
            } catch (Exception ignored) {
                // sound goes on without a picture
            }
        }
    }
}
