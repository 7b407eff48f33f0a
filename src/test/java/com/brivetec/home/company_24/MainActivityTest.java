/*
 * Robolectric tests of the home screen. The first test checks the ten built-in cards and that a
 * second start reads back the stored list instead of rebuilding it. The second test checks where
 * locked and unlocked cards lead. Storage is shared between the activities a test starts, which
 * the read-back check depends on.
 */
package com.brivetec.home.company_24;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_24.localData.LocalDataSource;
import com.brivetec.home.company_24.model.HomeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The very tall window lays out all ten cards. Otherwise cards below the fold would have no view
 * holder, and row() would throw.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class MainActivityTest {

    private static View row(MainActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // This returns null for a position that has not been laid out.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void homeShowsTenCardsAndReadsThemBackOnTheNextStart() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Craft Ideas", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
        for (int i = 0; i < 10; i++) {
            View row = row(activity, i);
            assertEquals("Craft Ideas " + (i + 1), text(row, R.id.tvName));
            // Builds the resource name from the index. For example, i = 0 gives "screenshot01" and
            // i = 9 gives "screenshot10".
            int picture = activity.getResources().getIdentifier(String.format("screenshot%02d", i + 1), "drawable", activity.getPackageName());
            assertEquals(ContextCompat.getDrawable(activity, picture).getConstantState(),
                    ((ImageView) row.findViewById(R.id.ivImage)).getDrawable().getConstantState());
            // The first six cards are unlocked, so their lock overlay is hidden. Cards 7 to 10
            // show it.
            assertEquals(i < 6 ? View.GONE : View.VISIBLE, row.findViewById(R.id.overlayView).getVisibility());
            assertEquals(View.GONE, row.findViewById(R.id.llAds).getVisibility());
        }

        // Reads the list that the first MainActivity stored, because storage was empty when it
        // started.
        List<HomeModel> stored = LocalDataSource.getHome();
        assertEquals(10, stored.size());
        stored.get(0).setName("Read back");
        // The stored list is shorter and edited, so a second start that rebuilt the built-in items
        // would show ten rows starting with "Craft Ideas 1". Two rows with "Read back" prove the
        // list came from storage.
        LocalDataSource.setHome(stored.subList(0, 2));
        MainActivity second = Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, ((RecyclerView) second.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals("Read back", text(row(second, 0), R.id.tvName));
    }

    @Test
    public void aLockedCardOpensTheUnlockTipsAndAnUnlockedOneTheSlideShow() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Position 6 is the first locked card and position 2 is unlocked.
        row(activity, 6).performClick();
        Intent tips = shadowOf(activity).getNextStartedActivity();
        assertEquals(TextViewListActivity.class.getName(), tips.getComponent().getClassName());
        assertEquals("unlock_tips", tips.getStringExtra("id"));

        row(activity, 2).performClick();
        Intent slides = shadowOf(activity).getNextStartedActivity();
        assertEquals(SlideShowActivity.class.getName(), slides.getComponent().getClassName());
        // The extra holds the home position, not the card's index among unlocked cards.
        assertEquals(2, slides.getIntExtra("position", -1));
    }
}
