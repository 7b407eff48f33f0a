/*
 * Tests the slideshow, the detail screen and the two photo fragments. picture() compares drawables
 * by ConstantState, which drawables loaded from the same resource share. show() adds a fragment
 * with commitNow, so its view exists when the call returns. The asset photo.png is 32 pixels wide,
 * which several checks use to confirm it was decoded.
 */
package com.brivetec.home.company_24;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_24.fragment.FragmentSlideShow;
import com.brivetec.home.company_24.fragment.Menu2PhotoFragment;
import com.brivetec.home.company_24.model.HomeModel;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PictureScreensTest {

    private static Drawable.ConstantState picture(int id) {
        return ContextCompat.getDrawable(RuntimeEnvironment.getApplication(), id).getConstantState();
    }

    private static ImageView show(Fragment fragment, int imageViewId) {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // commitNow runs the transaction at once. With commit, getView would still be null here.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView().findViewById(imageViewId);
    }

    @Test
    public void theSlideShowFromAHomeTapOpensAtTheTappedPicture() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        RecyclerView cards = home.findViewById(R.id.recyclerView);
        // Card 2 is unlocked, so the tap starts the slideshow with position 2.
        cards.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();

        SlideShowActivity slides = Robolectric.buildActivity(SlideShowActivity.class, intent).setup().get();
        ViewPager pager = slides.findViewById(R.id.viewPager);
        // Six of the ten home cards are unlocked.
        assertEquals(6, pager.getAdapter().getCount());
        // All locked cards come after home index 2, so it stays 2 among the unlocked cards.
        assertEquals(2, pager.getCurrentItem());
        // The pager resumes only the current page, so the one resumed fragment is the page on
        // screen.
        Fragment shown = slides.getSupportFragmentManager().getFragments().stream()
                .filter(Fragment::isResumed).findFirst().get();
        ImageView image = shown.getView().findViewById(R.id.ivImage);
        assertEquals(picture(R.drawable.screenshot03), image.getDrawable().getConstantState());
    }

    @Test
    public void theDetailScreenShowsTheAssetAndClosesOnItsButton() throws InterruptedException {
        Intent intent = new Intent().putExtra("image", "photo.png");
        // visible() attaches the window, so the view is laid out.
        ActivityController<MenuGambarDetailActivity> controller = Robolectric.buildActivity(MenuGambarDetailActivity.class, intent).setup().visible();
        // Turning the device rebuilds the screen and its PhotoFragment.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The returned activity is the rebuilt instance, so the checks that follow run against the
        // recreated fragment.
        MenuGambarDetailActivity detail = controller.configurationChange(landscape).get();
        SubsamplingScaleImageView photo = detail.findViewById(R.id.photoView);
        // The image view decodes off the main thread. This polls up to 100 times, about 2 seconds,
        // and drains the main looper so the load callback can run.
        for (int i = 0; i < 100 && !photo.isImageLoaded(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The source width is that of photo.png, which proves the asset named by the extra was
        // loaded.
        assertEquals(32, photo.getSWidth());

        detail.findViewById(R.id.closeBtn).performClick();
        // The close button finishes the activity.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void thePhotoFragmentsShowADrawableOrAnAsset() {
        // A model built from a resource id shows that drawable.
        ImageView slide = show(FragmentSlideShow.newInstance(new HomeModel(R.drawable.screenshot05), 0, false), R.id.ivImage);
        assertEquals(picture(R.drawable.screenshot05), slide.getDrawable().getConstantState());
        slide = show(FragmentSlideShow.newInstance(new HomeModel("photo.png"), 0, false), R.id.ivImage);
        assertEquals(32, slide.getDrawable().getIntrinsicWidth());
        // With the last argument true and position 2, the view is moved left by twice its own
        // width.
        ImageView page = show(FragmentSlideShow.newInstance(new HomeModel("photo.png"), 2, true), R.id.ivImage);
        // Runs layout so that the view has a width.
        shadowOf(Looper.getMainLooper()).idle();
        // A width of 0 would make the translation check pass trivially, since −2 × 0 equals 0.
        assertTrue(page.getWidth() > 0);
        assertEquals(-2f * page.getWidth(), page.getTranslationX(), 0f);

        ImageView photo = show(new Menu2PhotoFragment(new HomeModel(R.drawable.screenshot08)), R.id.photoView);
        assertEquals(picture(R.drawable.screenshot08), photo.getDrawable().getConstantState());
        photo = show(new Menu2PhotoFragment(new HomeModel("photo.png")), R.id.photoView);
        assertEquals(32, photo.getDrawable().getIntrinsicWidth());

        // A rebuilt activity gets the fragment back from the fragment manager, picture included.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new Menu2PhotoFragment(new HomeModel("photo.png"))).commitNow();
        // recreate() rebuilds the activity, and the fragment manager restores the fragment in the
        // new one.
        ImageView rebuilt = controller.recreate().get().findViewById(R.id.photoView);
        assertEquals(32, rebuilt.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void aMissingAssetLeavesTheImageEmpty() {
        // A missing asset leaves the view without a drawable and throws nothing, including with
        // position −1.
        assertNull(show(FragmentSlideShow.newInstance(new HomeModel("missing.png"), -1, false), R.id.ivImage).getDrawable());
        assertNull(show(new Menu2PhotoFragment(new HomeModel("missing.png")), R.id.photoView).getDrawable());
    }
}
