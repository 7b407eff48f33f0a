/*
 * Shows one HomeModel picture in a plain ImageView. The model constructor stores the model in the
 * arguments. onViewCreated always reads it back from there, so a fragment rebuilt through the
 * empty constructor shows the same picture. An empty url selects the drawable resource id, and any
 * other url names an asset file to decode.
 */
package com.brivetec.home.company_24.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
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

public class Menu2PhotoFragment extends Fragment {
    private HomeModel model;
    /**
     * Used when the fragment manager rebuilds the fragment; the model comes back from the arguments.
     */
    public Menu2PhotoFragment() {
    }

    /**
     * The field assignment only lasts for this instance. The arguments bundle is what survives
     * when the fragment is recreated.
     */
    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading from the arguments, rather than relying on the field, covers both construction
        // paths. It requires arguments to have been set.
        model = (HomeModel) getArguments().getSerializable("data");

        ImageView im = view.findViewById(R.id.photoView);
        // For example, a model built as HomeModel(R.drawable.x) keeps url "" and loads from
        // resources, while HomeModel("a.jpg") opens the asset "a.jpg".
        if (model.getUrl().equals("")) {
            im.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        }  else {
            try {
                InputStream in = getContext().getAssets().open(model.getUrl());
                Drawable drawable = Drawable.createFromStream(in, null);
                im.setImageDrawable(drawable);
                in.close();
            } catch (
                    IOException ex) {
                // On a read failure the stack trace is printed and the ImageView keeps its layout
                // content.
                ex.printStackTrace();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflater.inflate(R.layout.fragment_menu2_photo , container , false);
    }
}
