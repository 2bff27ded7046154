// Stand-in helper shared by the JieCao (fm.jiecao.jcvideoplayer_lib) and JiaoZi (cn.jzvd) player stand-ins:
// one video played through android.media.MediaPlayer, shown on the player's surface once there is one.
package playback;

import android.media.MediaPlayer;
import android.view.SurfaceHolder;

public final class MediaPlayback implements SurfaceHolder.Callback {

    /** What the player shows for the MediaPlayer's events. */
    public interface Listener {
        void onPlaying();

        void onCompletion();

        void onError();
    }

    private final Listener listener;
    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;

    public MediaPlayback(Listener listener) {
        this.listener = listener;
    }

    /** Prepares the URL in a new MediaPlayer and plays it when prepared. */
    public void play(String url) {
        release();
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
                        listener.onPlaying();
                    } catch (Exception e) {
                        listener.onError();
                    }
                }
            });
            mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer p) {
                    if (p == mediaPlayer) {
                        listener.onCompletion();
                    }
                }
            });
            mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer p, int what, int extra) {
                    if (p == mediaPlayer) {
                        listener.onError();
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
            listener.onError();
        }
    }

    /** Pauses the MediaPlayer; false when there is none or it failed (the listener is told). */
    public boolean pause() {
        if (mediaPlayer == null) {
            return false;
        }
        try {
            mediaPlayer.pause();
            return true;
        } catch (Exception e) {
            listener.onError();
            return false;
        }
    }

    /** Starts the paused MediaPlayer again; false when there is none or it failed (the listener is told). */
    public boolean resume() {
        if (mediaPlayer == null) {
            return false;
        }
        try {
            mediaPlayer.start();
            return true;
        } catch (Exception e) {
            listener.onError();
            return false;
        }
    }

    /** Frees the MediaPlayer, if any. */
    public void release() {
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

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        display(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceHolder = null;
        display(null);
    }

    private void display(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(holder);
            } catch (Exception ignored) {
                // sound goes on without a picture
            }
        }
    }
}
