/*
 * Binds one video into MediaAdapter2 and clicks its container. It checks that the clicked path
 * goes to the front of ConnectionManager's media list, ahead of the path already there, and that
 * the QueueListener hears exactly one onQueueClick.
 */
package app.files

import android.widget.FrameLayout
import callbacks.QueueListener
import com.example.universaltvremote.domain.models.PlayMediaResource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import utils.ConnectionManager

@RunWith(RobolectricTestRunner::class)
class VideoListQueueTest {
    @Test
    fun tappingAVideoPutsItAtTheHeadOfThePlayListAndTellsTheScreen() {
        val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()
        // The shared list is seeded so the test can see that the new path is put first, while the
        // old one stays behind it.
        ConnectionManager.setMediaFiles(listOf("/sdcard/old.mp4"))
        var told = 0
        val adapter = MediaAdapter2().apply {
            setData(listOf(PlayMediaResource("clip.mp4", "video/mp4", "/sdcard/clip.mp4", "10", 0, "", null)))
            setUpdateListener(object : QueueListener { override fun onQueueClick() { told++ } })
        }
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), 0)
        adapter.onBindViewHolder(holder, 0)

        holder.bindings.videoContainer.performClick()

        assertEquals(listOf("/sdcard/clip.mp4", "/sdcard/old.mp4"), ConnectionManager.mediaUrls)
        assertEquals(1, told)
    }
}
