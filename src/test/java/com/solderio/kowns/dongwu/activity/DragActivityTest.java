/*
 * DragActivity as Home opens it: the back button shows over the scene; a piece dropped on another
 * piece's outline, or released outside every outline, stays in the tray; each piece dropped on its
 * own outline leaves the tray and shows its outline fully, and after the fourth the success sound's
 * end loads the next scene.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.DragEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.solderio.kowns.dongwu.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class DragActivityTest {
    private DragActivity activity;
    private ViewGroup scene, tray;

    private void drag(int action, int outline, View piece) {
        activity.onDrag(scene.getChildAt(outline), DragEvent.obtain(action, 0, 0, 0, 0, 0, piece, null, null, null, null, false));
    }

    /** The tray's piece with this tag, or null once it has left the tray. */
    private View piece(int tag) {
        for (int r = 0; r < tray.getChildCount(); r++) {
            ViewGroup row = (ViewGroup) tray.getChildAt(r);
            for (int i = 0; i < row.getChildCount(); i++) {
                if (row.getChildAt(i).getTag().equals(tag)) return row.getChildAt(i);
            }
        }
        return null;
    }

    private Bitmap outlinePicture() {
        return ((BitmapDrawable) ((ImageView) scene.getChildAt(0)).getDrawable()).getBitmap();
    }

    @Test
    public void sceneCompletedThenNextScene() {
        Host.install();
        ActivityController<DragActivity> c = Robolectric.buildActivity(DragActivity.class).setup();
        activity = c.get();
        scene = activity.findViewById(4);
        tray = activity.findViewById(3);
        ViewGroup bg = (ViewGroup) scene.getParent();
        assertSame(bg.findViewById(0), bg.getChildAt(bg.getChildCount() - 1)); // back drawn over the scene
        Bitmap first = outlinePicture();

        View piece0 = piece(0);
        drag(DragEvent.ACTION_DRAG_STARTED, 1, piece0);
        drag(DragEvent.ACTION_DROP, 1, piece0);
        drag(DragEvent.ACTION_DRAG_STARTED, 0, piece0);
        drag(DragEvent.ACTION_DRAG_ENDED, 0, piece0);
        assertSame(piece0, piece(0));
        assertEquals(0.3f, scene.getChildAt(1).getAlpha(), 0);

        for (int i = 0; i < 4; i++) {
            drag(DragEvent.ACTION_DROP, i, piece(i));
            assertNull(piece(i));
            assertEquals(1f, scene.getChildAt(i).getAlpha(), 0);
        }
        Host.run(Host.CLIP_MS + 100);
        for (int i = 0; i < 4; i++) {
            assertNotNull(piece(i));
            assertEquals(0.3f, scene.getChildAt(i).getAlpha(), 0);
        }
        assertFalse(first.sameAs(outlinePicture()));
        c.pause().stop().destroy();
        assertEquals(0, Host.unreleased()); // leaving releases every sound
    }
}
