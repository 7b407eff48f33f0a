/*
 * Pages through only the unlocked items that LocalDataSource holds, so a pager index is not a home
 * index. The loop copies the unlocked items in home order and converts the tapped home index into
 * that item's index among them, and the pager then opens on that index. Each page is a
 * FragmentSlideShow created when the pager asks for it.
 */
package com.brivetec.home.company_24;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brivetec.home.company_24.components.BaseActivity;
import com.brivetec.home.company_24.fragment.FragmentSlideShow;
import com.brivetec.home.company_24.localData.LocalDataSource;
import com.brivetec.home.company_24.model.HomeModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages through the pictures of the unlocked home items, opening at the home position in the
 * "position" extra.
 */
public class SlideShowActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_slideshow);

        // With no extra the tapped index is 0, the first home item.
        int tapped = getIntent().getIntExtra("position", 0);
        int current = 0;
        List<HomeModel> home = LocalDataSource.getHome();
        List<HomeModel> items = new ArrayList<>();
        for (int i = 0; i < home.size(); i++) {
            if (!home.get(i).isUnlock()) continue;
            // The index is taken before the add, so it is the index the tapped item gets. If the
            // tapped item is locked or out of range, current stays 0.
            if (i == tapped) current = items.size();
            items.add(home.get(i));
        }

        ViewPager viewPager = findViewById(R.id.viewPager);
        // Only the page on screen is resumed. Its neighbours are created but are not resumed.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return FragmentSlideShow.newInstance(items.get(position), position, false);
            }

            @Override
            public int getCount() {
                return items.size();
            }
        });
        // This is called after setAdapter so that the index refers to pages that exist.
        viewPager.setCurrentItem(current);
    }
}
