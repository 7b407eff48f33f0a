package com.brivetec.home.company_24;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivetec.home.company_24.adapter.HomeAdapter;
import com.brivetec.home.company_24.components.BaseActivity;
import com.brivetec.home.company_24.localData.LocalDataSource;
import com.brivetec.home.company_24.model.HomeModel;

import java.util.List;

/**
 * Home screen: a two-column grid of the home cards.
 */
public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setSupportActionBar(findViewById(R.id.toolbar));

        // The first start stores the built-in items; later starts read them back.
        List<HomeModel> items = LocalDataSource.getHome();
        if (items == null) {
            items = new HomeModel().getHomeData();
            LocalDataSource.setHome(items);
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        HomeAdapter adapter = new HomeAdapter(this, (v, pos, item) -> {
            // Locked cards stay locked: they open the page that tells how premium content unlocks.
            if (item.isUnlock()) {
                startActivity(new Intent(this, SlideShowActivity.class).putExtra("position", pos));
            } else {
                openPage("unlock_tips");
            }
        });
        recyclerView.setAdapter(adapter);
        adapter.setItems(items);
    }

    private void openPage(String id) {
        startActivity(new Intent(this, TextViewListActivity.class).putExtra("id", id));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each menu entry's id is named after the page that it opens.
        openPage(getResources().getResourceEntryName(item.getItemId()));
        return true;
    }
}
