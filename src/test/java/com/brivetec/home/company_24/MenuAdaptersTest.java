/*
 * Tests each list adapter by putting it in a bare RecyclerView on a plain Activity. show() sets
 * the rows and runs the pending layout, so view holders exist before rows are read. Clicks go to a
 * shared list as {position, item} pairs. Ad rows are checked for one child whose text is "Ad",
 * including after a rebind. The last test checks makeSpannable on its own against a table of
 * inputs and the bold parts expected from them.
 */
package com.brivetec.home.company_24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_24.adapter.BaseAdapter;
import com.brivetec.home.company_24.adapter.HomeAdapter;
import com.brivetec.home.company_24.adapter.Menu2Adapter;
import com.brivetec.home.company_24.adapter.MenuAdapter;
import com.brivetec.home.company_24.adapter.MenuTextDetailAdapter;
import com.brivetec.home.company_24.localData.CustomTypefaceSpan;
import com.brivetec.home.company_24.model.HomeModel;
import com.brivetec.home.company_24.model.MenuModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h4000dp")
public class MenuAdaptersTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh activity and an
     * empty click list.
     */
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final List<Object[]> clicks = new ArrayList<>();

    private <T> RecyclerView show(BaseAdapter<T, ?> adapter, T... items) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        // Attaching the list to the window lets it be measured and laid out.
        activity.setContentView(list);
        adapter.setItems(Arrays.asList(items));
        // Runs the layout pass queued by setItems. Without it, findViewHolderForAdapterPosition
        // returns null.
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Drawable.ConstantState picture(int id) {
        return ContextCompat.getDrawable(activity, id).getConstantState();
    }

    /**
     * Exactly one child in llAds is what catches an old ad left in place when a reused row is
     * bound again.
     */
    private static void assertAdRow(View row) {
        assertEquals(View.GONE, row.findViewById(R.id.rlMain).getVisibility());
        ViewGroup ads = row.findViewById(R.id.llAds);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(1, ads.getChildCount());
        assertEquals("Ad", ((TextView) ads.getChildAt(0)).getText().toString());
    }

    @Test
    public void menuAdapterShowsTextLockAndAdRowsInBothStyles() {
        // An image of 0 means no drawable, so these rows test only texts and lock state.
        MenuModel open = new MenuModel("Main", "Sub", 0, true);
        MenuModel locked = new MenuModel("Locked row", "", 0, false);
        // Style is the adapter's third argument. Only style 2 gives rlMain a plain-colour
        // background, which the first assertion checks.
        for (int style : new int[] {1, 2}) {
            RecyclerView list = show(new MenuAdapter(activity, (v, pos, item) -> clicks.add(new Object[] {pos, item}), style),
                    open, locked, new MenuModel(true));
            View first = row(list, 0);
            assertEquals(style == 2, first.findViewById(R.id.rlMain).getBackground() instanceof ColorDrawable);
            assertEquals("Main", text(first, R.id.tvMain));
            assertEquals("Sub", text(first, R.id.tvSub));
            assertEquals(View.GONE, first.findViewById(R.id.overlayView).getVisibility());
            // Only the locked row shows the lock overlay.
            assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.overlayView).getVisibility());
            assertAdRow(row(list, 2));

            row(list, 1).performClick();
            // The last click recorded is from this style's list, so the last entry is read rather
            // than the first.
            assertEquals(1, clicks.get(clicks.size() - 1)[0]);
            assertSame(locked, clicks.get(clicks.size() - 1)[1]);

            // A rebind of the recycled ad row replaces its ad instead of adding a second one.
            list.getAdapter().notifyDataSetChanged();
            // Runs the rebind before the ad row is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            assertAdRow(row(list, 2));
        }
    }

    @Test
    public void menu2AdapterShowsTextPictureLockAndAdRows() {
        // A locked row with a drawable, placed after an ad row, so its click must report position
        // 1.
        MenuModel locked = new MenuModel("Pictured", "", R.drawable.screenshot04, false);
        RecyclerView list = show(new Menu2Adapter(activity, (v, pos, item) -> clicks.add(new Object[] {pos, item})),
                new MenuModel(true), locked);
        assertAdRow(row(list, 0));
        View pictured = row(list, 1);
        assertEquals("Pictured", text(pictured, R.id.tvMain));
        assertEquals(picture(R.drawable.screenshot04), ((ImageView) pictured.findViewById(R.id.ivImage)).getDrawable().getConstantState());
        assertEquals(View.VISIBLE, pictured.findViewById(R.id.overlayView).getVisibility());
        pictured.performClick();
        // Entry 0 is used because this test records only one click.
        assertEquals(1, clicks.get(0)[0]);
        assertSame(locked, clicks.get(0)[1]);
    }

    @Test
    public void menuTextDetailAdapterShowsBoldTextAndOpensAssetPictures() {
        // The text holds a single bold tag pair. The row must show it without the tags and with
        // one bold span over "hi".
        HomeModel textRow = new HomeModel("", "a <b>hi</b> c");
        textRow.setImage(R.drawable.screenshot01);
        RecyclerView list = show(new MenuTextDetailAdapter(activity, (v, pos, item) -> { }),
                textRow, new HomeModel("photo.png"));

        TextView text = row(list, 0).findViewById(R.id.tvText);
        assertEquals("a hi c", text.getText().toString());
        Spanned spanned = (Spanned) text.getText();
        CustomTypefaceSpan[] bold = spanned.getSpans(0, spanned.length(), CustomTypefaceSpan.class);
        assertEquals(1, bold.length);
        assertEquals("hi", spanned.subSequence(spanned.getSpanStart(bold[0]), spanned.getSpanEnd(bold[0])).toString());
        TextPaint paint = new TextPaint();
        bold[0].updateDrawState(paint);
        // The span draws in the default bold typeface.
        assertEquals(Typeface.DEFAULT_BOLD, paint.getTypeface());
        assertEquals(picture(R.drawable.screenshot01), ((ImageView) row(list, 0).findViewById(R.id.ivImage)).getDrawable().getConstantState());

        View assetRow = row(list, 1);
        assertEquals(View.GONE, assetRow.findViewById(R.id.tvText).getVisibility());
        ImageView asset = assetRow.findViewById(R.id.ivImage);
        assertNotNull(asset.getDrawable());
        asset.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(MenuGambarDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("photo.png", detail.getStringExtra("image"));

        // Once both rows show drawables, neither opens the detail screen.
        ((MenuTextDetailAdapter) list.getAdapter()).setItems(Arrays.asList(textRow, textRow));
        // Binds the two rows again before they are clicked.
        shadowOf(Looper.getMainLooper()).idle();
        row(list, 0).findViewById(R.id.ivImage).performClick();
        row(list, 1).findViewById(R.id.ivImage).performClick();
        // Null means neither click started an activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void homeAdapterShowsAnAdInPlaceOfTheCardAndHidesEmptyNames() {
        HomeAdapter adapter = new HomeAdapter(activity, (v, pos, item) -> { });
        // An ad model hides the card and puts the ad in llAds.
        RecyclerView list = show(adapter, new HomeModel(true));
        View ad = row(list, 0);
        assertEquals(View.GONE, ad.findViewById(R.id.cardView).getVisibility());
        assertEquals("Ad", ((TextView) ((ViewGroup) ad.findViewById(R.id.llAds)).getChildAt(0)).getText().toString());

        // An empty name hides the label.
        adapter.setItems(Arrays.asList(new HomeModel("", R.drawable.screenshot01, true, "")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.tvName).getVisibility());
        // The recycled holder shows its label again for a named card.
        adapter.setItems(Arrays.asList(new HomeModel("Named", R.drawable.screenshot01, true, "")));
        // Binds the named card into the same holder before checking that its label is shown again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.tvName).getVisibility());
        assertEquals("Named", text(row(list, 0), R.id.tvName));
    }

    @Test
    public void makeSpannableBoldsEachMatchAndKeepsDollarSigns() {
        MenuTextDetailAdapter adapter = new MenuTextDetailAdapter(activity, (v, pos, item) -> { });
        // Each case lists the input, the expected plain text, and then the bold parts in order.
        // For example, the second case has four entries, so it expects 4 − 2 = 2 spans, over "one"
        // and "two".
        String[][] cases = {
                {"plain text", "plain text"},
                {"<b>one</b> and <b>two</b>", "one and two", "one", "two"},
                {"pay <b>$5</b> now", "pay $5 now", "$5"},
        };
        for (String[] c : cases) {
            // The reluctant (.+?) ends each match at the nearest "</b>". A greedy pattern would
            // join both tags of the second case into one match. Java's replacement strings read
            // "$" as a group reference, so the third case checks that "$5" comes through
            // literally.
            Spanned result = adapter.makeSpannable(c[0], "<b>(.+?)</b>", "<b>", "</b>");
            assertEquals(c[1], result.toString());
            CustomTypefaceSpan[] spans = result.getSpans(0, result.length(), CustomTypefaceSpan.class);
            assertEquals(c.length - 2, spans.length);
            for (int i = 0; i < spans.length; i++) {
                // The i-th span must cover the i-th expected bold part.
                assertEquals(c[i + 2], result.subSequence(result.getSpanStart(spans[i]), result.getSpanEnd(spans[i])).toString());
            }
        }
    }
}
