package com.brivetec.home.company_24;

import android.app.Application;

import com.orhanobut.hawk.Hawk;

/**
 * Opens the Hawk storage that LocalDataSource reads, once when the app starts.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Hawk.init(this).build();
    }
}
