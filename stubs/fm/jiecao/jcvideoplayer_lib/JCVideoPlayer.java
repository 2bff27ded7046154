// Stand-in for JCVideoPlayer (fm.jiecao.jcvideoplayer_lib): a video view that holds a URL and plays it
// through android.media.MediaPlayer; one player plays at a time; MediaPlayer failures leave the error state.
package fm.jiecao.jcvideoplayer_lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import playback.MediaPlayback;

public class JCVideoPlayer extends FrameLayout implements View.OnClickListener {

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

    protected JCUserAction jcUserAction;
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
            onPlayError();
        }
    });
    private int screenBeforeFullscreen = SCREEN_LAYOUT_NORMAL;

    public JCVideoPlayer(Context context) {
        this(context, null);
    }

    public JCVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        textureViewContainer = new FrameLayout(context);
        // The library puts a TextureView into textureViewContainer; here the container holds a
        // SurfaceView, and its holder callbacks go to the MediaPlayback.
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(playback);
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
        if (url.isEmpty()) {
            onPlayError();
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
        setState(CURRENT_STATE_NORMAL);
    }

    protected void onAutoCompletion() {
        playback.release();
        setState(CURRENT_STATE_AUTO_COMPLETE);
        onEvent(JCUserAction.ON_AUTO_COMPLETE);
    }

    protected void onPlayError() {
        playback.release();
        setState(CURRENT_STATE_ERROR);
        onEvent(JCUserAction.ON_ERROR);
    }

    /** Marks this player as full screen and reports it. */
    public void startWindowFullscreen() {
        // In the library, entering full screen adds a new player over the activity's whole content
        // view. Here only currentScreen changes: no view is moved or resized, and
        // quitWindowFullscreen and backPress simply read the value back.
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
}
