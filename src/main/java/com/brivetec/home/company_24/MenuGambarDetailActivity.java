package com.brivetec.home.company_24;

import android.os.Bundle;

import com.brivetec.home.company_24.components.BaseActivity;
import com.brivetec.home.company_24.fragment.PhotoFragment;
import com.brivetec.home.company_24.model.HomeModel;

/**
 * Shows the asset picture named by the "image" extra, zoomable, until its close button is tapped.
 */
public class MenuGambarDetailActivity extends BaseActivity implements PhotoDelegate {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new PhotoFragment(new HomeModel(getIntent().getStringExtra("image")), this))
                .commit();
    }

    @Override
    public void onClickClose() {
        finish();
    }
}
