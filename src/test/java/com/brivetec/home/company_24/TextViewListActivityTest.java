/*
 * Drives TextViewListActivity through Robolectric and checks what each page shows: the toolbar
 * title, the row count and the text of chosen rows in its RecyclerView. The "id" string extra
 * selects the page. The helpers open a fully set-up activity and reach into the toolbar, the list
 * and a row's TextView. One test reaches the page from the home screen's menu, and the last checks
 * that back and the up arrow finish it.
 */
package com.brivetec.home.company_24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class TextViewListActivityTest {

    /**
     * setup() takes the activity through its full start-up, so the views and adapter exist when
     * the helpers read them.
     */
    private static TextViewListActivity open(String id) {
        Intent intent = new Intent().putExtra("id", id);
        return Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
    }

    private static String title(TextViewListActivity page) {
        return ((Toolbar) page.findViewById(R.id.toolbar)).getTitle().toString();
    }

    private static RecyclerView list(TextViewListActivity page) {
        return page.findViewById(R.id.recyclerView);
    }

    /**
     * This works only for a position that currently has a bound holder; otherwise
     * findViewHolderForAdapterPosition returns null and this line throws NullPointerException.
     */
    private static TextView rowText(TextViewListActivity page, int position, int id) {
        return list(page).findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void menuOpensThePrivacyPolicyPage() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        // Robolectric records the Intent instead of starting the activity, and
        // getNextStartedActivity hands it back, so the page is built with exactly the extras the
        // home screen set.
        shadowOf(home).clickMenuItem(R.id.privacy_policy);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), intent.getComponent().getClassName());

        TextViewListActivity page = Robolectric.buildActivity(TextViewListActivity.class, intent).setup().get();
        assertEquals("Privacy Policy", title(page));
        assertEquals(13, list(page).getAdapter().getItemCount());
        // The first row hides its title and shows only body text.
        assertEquals(View.GONE, rowText(page, 0, R.id.tvTitle).getVisibility());
        assertEquals("What information do we obtain and how is it used?", rowText(page, 1, R.id.tvTitle).getText().toString());
        TextView body = rowText(page, 1, R.id.tvText);
        assertTrue(body.getText().toString().startsWith("Automatically Collected Information\nWe do not collect"));

        // Scrolling and then idling the main looper lets the RecyclerView bind row 6 before its
        // holder is read, so rowText gets a holder for it.
        list(page).scrollToPosition(6);
        shadowOf(page.getMainLooper()).idle();
        // The cast holds because this row's text carries link spans, and the first URLSpan is the
        // one checked.
        Spanned admob = (Spanned) rowText(page, 6, R.id.tvText).getText();
        URLSpan[] links = admob.getSpans(0, admob.length(), URLSpan.class);
        assertEquals("https://support.google.com/admob/answer/6128543", links[0].getURL());
    }

    @Test
    public void eachIdHasItsTitleAndAnUnknownIdFallsBack() {
        assertEquals("About Developer", title(open("about_us")));
        // Each open call builds a fresh activity, so the title and the row count come from
        // separate instances.
        assertEquals(1, list(open("about_us")).getAdapter().getItemCount());
        assertEquals("App's Disclaimer", title(open("disclaimer")));
        assertEquals("Contact Us", title(open("contact_us")));
        TextViewListActivity tips = open("unlock_tips");
        assertEquals("Unlock Tips!", title(tips));
        assertEquals("How to Unlock Premium Content?", rowText(tips, 0, R.id.tvTitle).getText().toString());

        // An unrecognised id leaves the title empty but still yields one row with fixed title and
        // body text.
        TextViewListActivity unknown = open("unknown");
        assertEquals("", title(unknown));
        assertEquals(1, list(unknown).getAdapter().getItemCount());
        assertEquals("Testing", rowText(unknown, 0, R.id.tvTitle).getText().toString());
        assertEquals("Asd", rowText(unknown, 0, R.id.tvText).getText().toString());
    }

    @Test
    public void backAndTheUpArrowCloseThePage() {
        TextViewListActivity page = open("about_us");
        // The back key is sent straight to onKeyDown, and isFinishing being true shows the
        // activity called finish().
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());

        TextViewListActivity other = open("contact_us");
        // android.R.id.home is the item the toolbar's up arrow sends.
        shadowOf(other).clickMenuItem(android.R.id.home);
        assertTrue(other.isFinishing());
    }
}
