/*
 * The settings screen as Home opens it: the music switch's result both ways, tabs 1, 2, 4 and 5
 * opening the text page with their words and text, and the title bars' back closing each page.
 */
package com.solderio.kowns.dongwu.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.solderio.kowns.dongwu.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class SettingActivityTest {
    /**
     * Opens settings with the "id" extra Home sends: "0" starts the switch checked and "1" starts
     * it unchecked.
     */
    private SettingActivity open(String id) {
        return Robolectric.buildActivity(SettingActivity.class, new Intent().putExtra("id", id)).setup().get();
    }

    @Test
    public void switchReturnsTheMusicStateBothWays() {
        assertFalse(open("1").<Switch>findViewById(R.id.switch_btn).isChecked());
        SettingActivity setting = open("0");
        Switch music = setting.findViewById(R.id.switch_btn);
        assertTrue(music.isChecked());
        // Each click sets result code 2, with data "1" after unchecking and "0" after checking,
        // the values Home reads back.
        music.performClick();
        assertEquals(2, shadowOf(setting).getResultCode());
        assertEquals("1", shadowOf(setting).getResultIntent().getStringExtra("data"));
        music.performClick();
        assertEquals("0", shadowOf(setting).getResultIntent().getStringExtra("data"));
    }

    @Test
    public void tabsOpenTheirTextAndBackClosesThePages() {
        SettingActivity setting = open("0");
        // The tabs and the string resources are matched by index, so tab2 must show app_ys.
        int[] tabs = {R.id.tab1, R.id.tab2, R.id.tab4, R.id.tab5};
        int[] texts = {R.string.app_xy, R.string.app_ys, R.string.app_gy, R.string.app_lx};
        for (int i = 0; i < tabs.length; i++) {
            TextView tab = setting.findViewById(tabs[i]);
            tab.performClick();
            Intent sent = shadowOf(setting).getNextStartedActivity();
            assertEquals(CentextActivity.class.getName(), sent.getComponent().getClassName());
            // The page is built from the sent intent alone, so whatever chooses its title and text
            // must travel in that intent.
            CentextActivity page = Robolectric.buildActivity(CentextActivity.class, sent).setup().get();
            CommonTitleBar bar = page.findViewById(R.id.titleBar);
            assertEquals(tab.getText().toString(), bar.getCenterTextView().getText().toString());
            assertEquals(page.getString(texts[i]), page.<TextView>findViewById(R.id.content).getText().toString());
            // Child 0 of the CommonTitleBar is clicked as the back button, and it must finish the
            // page.
            bar.getChildAt(0).performClick();
            assertTrue(page.isFinishing());
        }
        setting.<CommonTitleBar>findViewById(R.id.titleBar).getChildAt(0).performClick();
        assertTrue(setting.isFinishing());
    }
}
