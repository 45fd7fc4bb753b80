/*
 * Jigsaw (PinTuActivity): a 6-piece puzzle completed by drops through onDrag after a wrong drop,
 * then the next picture; the time-out overlay with its retry and home buttons.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.MediaPlayer;
import android.view.DragEvent;
import android.view.View;

import com.solderio.kowns.dongwu.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class PinTuActivityTest {
    private PinTuActivity a;

    /**
     * After 100 ms the title buttons with ids 3 and then 2 are clicked, which leaves three pieces
     * in the bottom tray.
     */
    @Before
    public void goWithSixPieces() {
        Host.install();
        a = Robolectric.buildActivity(PinTuActivity.class).setup().get();
        Host.run(100);
        a.pt_title.findViewById(3).performClick();
        a.pt_title.findViewById(2).performClick();
        assertEquals(3, a.pt_bottom.getChildCount());
    }

    /**
     * Reads a private field by reflection; renaming the field makes this throw
     * NoSuchFieldException.
     */
    private Object get(String name) throws Exception {
        Field f = PinTuActivity.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(a);
    }

    /**
     * Sends started, drop and ended to the slot in the order a real drag delivers them, with the
     * tile as the event's local state.
     */
    private void drop(View tile, View slot) {
        for (int action : new int[]{DragEvent.ACTION_DRAG_STARTED, DragEvent.ACTION_DROP, DragEvent.ACTION_DRAG_ENDED})
            a.onDrag(slot, DragEvent.obtain(action, 0, 0, 0, 0, 0, tile, null, null, null, null, false));
    }

    @Test
    public void dropsCompleteThePuzzle() throws Exception {
        View tile = a.pt_bottom.getChildAt(0);
        // Tag + 1 mod 6 names another slot (tag 5 gives slot 0), so this drop is wrong: the fail
        // sound plays and the tile stays in the tray.
        drop(tile, a.pt_box.findViewWithTag(((Integer) tile.getTag() + 1) % 6));
        assertTrue(((MediaPlayer) get("raw_comp_faile")).isPlaying());
        assertSame(a.pt_bottom, tile.getParent());
        // Each right drop detaches the tile, and the next tray child takes its place at index 0,
        // six times in all.
        for (int placed = 0; placed < 6; placed++) {
            tile = a.pt_bottom.getChildAt(0);
            drop(tile, a.pt_box.findViewWithTag(tile.getTag()));
            assertNull(tile.getParent());
        }
        assertTrue(((MediaPlayer) get("mp")).isPlaying());
        assertEquals(View.VISIBLE, a.pt_imgbg.getVisibility());
        // Once mp's clip has run, pages is 2 and the box holds six slots for the next picture.
        Host.run(Host.CLIP_MS + 1000);
        assertEquals(2, get("pages"));
        assertEquals(View.VISIBLE, a.pt_title.findViewById(2).getVisibility());
        assertEquals(6, a.pt_box.getChildCount());
        a.pt_title.findViewById(0).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void timeOut() throws Exception {
        View tile = a.pt_bottom.getChildAt(0);
        // 100 × 300 + 100 = 30100 ms passes, after which the time-out overlay shows with carry_mp
        // playing.
        Host.run(100 * 300 + 100);
        assertEquals(View.VISIBLE, a.alike_time_none.getVisibility());
        assertTrue(((MediaPlayer) get("carry_mp")).isPlaying());
        // Once the time is up, even a drop on the tile's own slot leaves it in the tray.
        drop(tile, a.pt_box.findViewWithTag(tile.getTag()));
        assertSame(a.pt_bottom, tile.getParent());
        // Overlay button 3 retries, hiding the overlay and showing title button 2 again, while
        // button 2 finishes the activity.
        a.alike_time_none.findViewById(3).performClick();
        assertEquals(View.GONE, a.alike_time_none.getVisibility());
        assertEquals(View.VISIBLE, a.pt_title.findViewById(2).getVisibility());
        a.alike_time_none.findViewById(2).performClick();
        assertTrue(a.isFinishing());
    }
}
