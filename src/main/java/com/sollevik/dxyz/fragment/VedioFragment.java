/*
 * Plays a single video inside the video screen. onCreateView builds a JCVideoPlayerStandard in
 * code, reads the id from the host VedioActivity's bundle and sends one asynchronous request. The
 * response handler parses the reply and, on success, loads the first returned item into the player
 * and starts it. The host must be a VedioActivity, since the cast is made without a check, and the
 * bundle must contain "id".
 */
package com.sollevik.dxyz.fragment;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.sollevik.dxyz.activity.VedioActivity;
import com.sollevik.dxyz.app.constans.HttpConstants;
import com.sollevik.dxyz.application.MyApplication;
import com.sollevik.dxyz.bean.Categorya;
import com.sollevik.dxyz.bean.ResponseData;
import com.sollevik.dxyz.util.GsonUtil;
import com.sollevik.dxyz.util.JsonValidator;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * 视频页（vedio_main）的播放器：按 VedioActivity 传来的 id 取视频（videoeids）并播放。
 */
public class VedioFragment extends Fragment {

    private JCVideoPlayerStandard player;
    /**
     * One client per fragment; each getvideo call sends a new request and does not cancel earlier
     * ones.
     */
    public AsyncHttpClient asyncHttpClient = new AsyncHttpClient();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The player itself is the fragment's root view; no layout is inflated.
        player = new JCVideoPlayerStandard(getActivity());
        Bundle bundle = ((VedioActivity) getActivity()).getbundle_video();
        getvideo(bundle.getString("id"));
        return player;
    }

    protected void getvideo(String id) {
        asyncHttpClient.get(HttpConstants.videoeids, HttpConstants.kidexpertsco(id), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The reply can arrive after the view is destroyed; returning here avoids touching
                // the player or showing a toast for a detached fragment.
                if (getView() == null) {
                    return;
                }
                String result = new String(responseBody);
                // Text that fails JsonValidator is never passed to Gson; the user only sees the
                // format-error toast.
                JsonValidator validator = new JsonValidator();
                if (!validator.validate(result)) {
                    Toast.makeText(getActivity(), "服务器json格式错误,正在抢修", Toast.LENGTH_SHORT).show();
                } else {
                    ResponseData responseData = GsonUtil.fromJson(result, ResponseData.class);
                    if (responseData.getResultcode().equals("200")) {
                        // An empty categorya list ends here silently, leaving the player blank
                        // with no message.
                        if (responseData.getResultvalue().getCategorya().isEmpty()) {
                            return;
                        }
                        Categorya video = responseData.getResultvalue().getCategorya().get(0);
                        player.setUp(video.getVideourl(), JCVideoPlayer.SCREEN_LAYOUT_NORMAL, video.getTitle());
                        // Records this player in the application's VideoPlaying field before
                        // playback starts.
                        MyApplication.getInstance().VideoPlaying = player;
                        // Simulates a tap on the start button, so playback begins without the user
                        // pressing it.
                        player.startButton.performClick();
                    } else {
                        Toast.makeText(getActivity(), responseData.getResultmsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                if (getView() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
