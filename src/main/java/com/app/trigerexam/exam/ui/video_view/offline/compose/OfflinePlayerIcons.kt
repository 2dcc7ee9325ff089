/*
 * Holds three composable lambdas that each draw one vector icon for the offline player's replay,
 * forward and fullscreen controls. Because they are vals of an object, each lambda is created once
 * and the same instance is shared by every caller. Each image carries a content description so
 * accessibility services can read the control.
 */
package com.app.trigerexam.exam.ui.video_view.offline.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.app.trigerexam.exam.R

object OfflinePlayerIcons {
    /**
     * Draws the replay-10 icon in a 36 dp square, cropping it to fill that box.
     */
    internal val replay: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_replay_10_24),
                contentDescription = "Replay 10 seconds",
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.Crop,
            )
        }

    /**
     * Draws the forward-10 icon, sized and cropped the same way as the replay icon.
     */
    internal val forward: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_forward_10_24),
                contentDescription = "Forward 10 seconds",
                modifier = Modifier.size(36.dp),
                contentScale = ContentScale.Crop,
            )
        }

    /**
     * Sets no size modifier, so unlike the other two icons its size comes from the drawable or the
     * caller's layout.
     */
    internal val fullscreen: @Composable () -> Unit =
        {
            Image(
                painter = painterResource(id = R.drawable.ic_baseline_screen_rotation_24),
                contentDescription = "Enter/Exit fullscreen",
                contentScale = ContentScale.Crop,
            )
        }
}
