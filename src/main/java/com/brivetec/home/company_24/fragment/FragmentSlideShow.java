/*
 * Shows one HomeModel picture as a slide page that can be shifted sideways. newInstance packs the
 * model, a position index and a translation flag into the fragment arguments. onViewCreated reads
 * them back after onCreateView has inflated the layout. It then loads the picture either from a
 * drawable resource id, when the model's url is empty, or from an asset file named by that url.
 */
package com.brivetec.home.company_24.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brivetec.home.company_24.R;
import com.brivetec.home.company_24.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel model;
    private int position = 0;
    private boolean setTranslation = false;

    /**
     * Bundle(2) only sets a starting capacity, so the three entries still fit. A position of -1
     * leaves the fragment's position at 0.
     */
    public static final FragmentSlideShow newInstance(HomeModel model, int positionIndex, boolean setTranslation) {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bundle = new Bundle(2);
        bundle.putInt("position", positionIndex);
        bundle.putSerializable("data", model);
        bundle.putBoolean("setTranslation", setTranslation);
        f.setArguments(bundle);
        return f;
    }

    @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null
                && getArguments().getSerializable("data") != null) {
            model = (HomeModel) getArguments().getSerializable("data");
        }
        // Only -1 is treated specially. Any other index, for example 3, replaces the default of 0
        // as is.
        if ( getArguments().getInt("position") != -1 )  {
            position = getArguments().getInt("position");
        }

        setTranslation = getArguments().getBoolean("setTranslation");
        ImageView imageView = view.findViewById(R.id.ivImage);
        if (setTranslation) {
            // Shifts left by one view width per position, e.g. width 1080 at position 2 gives
            // translationX -2160. The width is read once the view has been laid out.
            view.post(() -> {
                view.setTranslationX(-view.getWidth() * position);
            });
        }
        // An empty url selects the resource id from getImage. Any other url is opened as a path in
        // the app's assets and decoded into a Drawable.
        if (model.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }  else {
            try {
                InputStream in = getContext().getAssets().open(model.getUrl());
                Drawable drawable = Drawable.createFromStream(in, null);
                imageView.setImageDrawable(drawable);
                in.close();
            } catch (
            IOException ex) {
                // If the asset cannot be opened or read, no drawable is set on the ImageView and
                // only a log entry is written.
                Log.e("errorImage", "= " + ex.getMessage());
            }
        }
    }

    @Nullable
        @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it, because the fragment manager adds the
        // returned view to the container itself.
        return inflater.inflate(R.layout.fragment_slideshow , container , false);
    }
}
