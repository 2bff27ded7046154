/*
 * Builds the scratch-card screen straight from an intent against the test server, then checks that
 * the award picture sits inside the scratch cover and that an image load into it starts once the
 * server answers.
 */
package com.sollevik.dxyz.ui.activity;

import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.sollevik.dxyz.R;
import com.sollevik.dxyz.Screens;

import me.panpf.scratch.ScratchAwardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ScratchAwardViewActivityTest {

    @Test
    public void theAwardUnderTheCoverLoadsOnceTheServerAnswers() {
        Screens.server();
        // nothing in the app opens the scratch card: its own intent
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ScratchAwardViewActivity.class);
        ScratchAwardViewActivity activity = Robolectric.buildActivity(ScratchAwardViewActivity.class, intent).setup().get();
        ImageView award = activity.findViewById(R.id.scratch_iv);
        // The award image must be a direct child of the ScratchAwardView, so it lies under the
        // scratchable cover.
        assertTrue(award.getParent() instanceof ScratchAwardView);
        // Glide keeps its Request as the target view's tag, so a Request tag shows that a load
        // into the award image has begun.
        assertTrue(Screens.waitFor(() -> award.getTag() instanceof Request));
    }
}
