// Stand-in for JCVideoPlayer (fm.jiecao.jcvideoplayer_lib): a video view that holds a URL and plays it
// through android.media.MediaPlayer; one player plays at a time; MediaPlayer failures leave the error state.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class JCVideoPlayer extends FrameLayout implements View.OnClickListener, SurfaceHolder.Callback {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;

    public static final int SCREEN_LAYOUT_NORMAL = 0;
    public static final int SCREEN_LAYOUT_LIST = 1;
    public static final int SCREEN_WINDOW_FULLSCREEN = 2;

    /** The player that holds the MediaPlayer now, if any. */
    private static JCVideoPlayer currentPlayer;

    public int currentState = CURRENT_STATE_NORMAL;
    public int currentScreen = SCREEN_LAYOUT_NORMAL;
    public String url = "";
    public Object[] objects = new Object[0];
    public FrameLayout textureViewContainer;
    public ImageView startButton;
    public ImageView fullscreenButton;

    protected MediaPlayer mediaPlayer;
    protected JCUserAction jcUserAction;
    private SurfaceHolder surfaceHolder;
    private int screenBeforeFullscreen = SCREEN_LAYOUT_NORMAL;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        textureViewContainer = new FrameLayout(context);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        textureViewContainer.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(textureViewContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        startButton = new ImageView(context);
        startButton.setOnClickListener(this);
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        fullscreenButton = new ImageView(context);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        fullscreenButton.setOnClickListener(this);
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
        updateStartButton();
    }

    /** Holds the URL, the screen kind (SCREEN_*) and extra data (objects[0] is the title). */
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
        setState(CURRENT_STATE_NORMAL);
    }

    public void setJcUserAction(JCUserAction jcUserAction) {
        this.jcUserAction = jcUserAction;
    }

    /** Reports an event (JCUserAction.ON_*) to the user-action listener. */
    public void onEvent(int type) {
        if (jcUserAction != null) {
            jcUserAction.onEvent(type, url, currentScreen, objects);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == startButton) {
            switch (currentState) {
                case CURRENT_STATE_NORMAL:
                    onEvent(JCUserAction.ON_CLICK_START_ICON);
                    startVideo();
                    break;
                case CURRENT_STATE_ERROR:
                    onEvent(JCUserAction.ON_CLICK_START_ERROR);
                    startVideo();
                    break;
                case CURRENT_STATE_AUTO_COMPLETE:
                    onEvent(JCUserAction.ON_CLICK_START_AUTO_COMPLETE);
                    startVideo();
                    break;
                case CURRENT_STATE_PLAYING:
                    onEvent(JCUserAction.ON_CLICK_PAUSE);
                    pause();
                    break;
                case CURRENT_STATE_PAUSE:
                    onEvent(JCUserAction.ON_CLICK_RESUME);
                    resume();
                    break;
                default:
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
            onPlayError();
            return;
        }
        setState(CURRENT_STATE_PREPARING);
        final MediaPlayer mp = new MediaPlayer();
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
                        onPlayError();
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
                        onPlayError();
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
            onPlayError();
        }
    }

    public void pause() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PLAYING) {
            try {
                mediaPlayer.pause();
                setState(CURRENT_STATE_PAUSE);
            } catch (Exception e) {
                onPlayError();
            }
        }
    }

    public void resume() {
        if (mediaPlayer != null && currentState == CURRENT_STATE_PAUSE) {
            try {
                mediaPlayer.start();
                setState(CURRENT_STATE_PLAYING);
            } catch (Exception e) {
                onPlayError();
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
        setState(CURRENT_STATE_NORMAL);
    }

    protected void onAutoCompletion() {
        releaseMediaPlayer();
        setState(CURRENT_STATE_AUTO_COMPLETE);
        onEvent(JCUserAction.ON_AUTO_COMPLETE);
    }

    protected void onPlayError() {
        releaseMediaPlayer();
        setState(CURRENT_STATE_ERROR);
        onEvent(JCUserAction.ON_ERROR);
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

    /** Marks this player as full screen and reports it. */
    public void startWindowFullscreen() {
        if (currentScreen != SCREEN_WINDOW_FULLSCREEN) {
            screenBeforeFullscreen = currentScreen;
            currentScreen = SCREEN_WINDOW_FULLSCREEN;
            onEvent(JCUserAction.ON_ENTER_FULLSCREEN);
        }
    }

    public void quitWindowFullscreen() {
        if (currentScreen == SCREEN_WINDOW_FULLSCREEN) {
            currentScreen = screenBeforeFullscreen;
            onEvent(JCUserAction.ON_QUIT_FULLSCREEN);
        }
    }

    protected void setState(int state) {
        currentState = state;
        updateStartButton();
        onStateChanged(state);
    }

    /** Called after every state change; subclasses update their own views here. */
    protected void onStateChanged(int state) {
    }

    private void updateStartButton() {
        startButton.setImageResource(currentState == CURRENT_STATE_PLAYING
                ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        startButton.setVisibility(currentState == CURRENT_STATE_PREPARING ? INVISIBLE : VISIBLE);
    }

    /** The player holding the MediaPlayer now, or null. */
    public static JCVideoPlayer getCurrentPlayer() {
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
