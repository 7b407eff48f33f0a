/*
 * Shows one HomeModel picture in a zoomable SubsamplingScaleImageView, with a close button. The
 * model travels through the arguments bundle, while the PhotoDelegate is held only in a field.
 * Tapping close hands control back to the delegate through onClickClose. The image source is
 * chosen from the model: a drawable resource id when url is empty, otherwise an asset path.
 */
package com.brivetec.home.company_24.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.brivetec.home.company_24.PhotoDelegate;
import com.brivetec.home.company_24.R;
import com.brivetec.home.company_24.model.HomeModel;

public class PhotoFragment extends Fragment {
    private HomeModel model;
    /**
     * The delegate is not saved in the arguments, so it exists only on the instance built with the
     * two-argument constructor.
     */
    PhotoDelegate delegate;
    /**
     * Used when the fragment manager rebuilds the fragment; the model comes back from the arguments
     * and the delegate from the activity, which shows a new PhotoFragment in its onCreate.
     */
    public PhotoFragment() {
    }

    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle bundle = new Bundle(1);
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is read from the arguments, so it survives recreation even though the field
        // set in the constructor does not.
        model = (HomeModel) getArguments().getSerializable("data");

        SubsamplingScaleImageView photoView = view.findViewById(R.id.photoView);
        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        // A tap on the close button calls the delegate. The delegate must be non-null by the time
        // the user taps.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });
        // The scaling view decodes the resource or asset itself, so no stream is opened or closed
        // here, unlike the other photo fragments.
        if (model.getUrl().equals("")) {
            photoView.setImage(ImageSource.resource(model.getImage()));
        } else {
            photoView.setImage(ImageSource.asset(model.getUrl()));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout , container , false);
    }
}
