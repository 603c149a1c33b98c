/*
 * Shows one HomeModel image in a SubsamplingScaleImageView, a zoomable view that decodes its own
 * source, with a close button above it. The model is round-tripped through the fragment arguments
 * and read in onViewCreated. Close clicks are handed to a PhotoDelegate supplied by the caller.
 */
package com.lanvitro.world.team_22.fragment;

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
import com.lanvitro.world.team_22.PhotoDelegate;
import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.model.HomeModel;

public class PhotoFragment extends Fragment {

    private HomeModel model;
    /**
     * This field is set only by the two-argument constructor, so an instance made with the empty
     * constructor has no delegate for the close button.
     */
    PhotoDelegate delegate;

    public PhotoFragment() {
    }

    /**
     * The model also goes into the fragment arguments, so a recreated fragment reads it back; the
     * delegate is held only in its field.
     */
    public PhotoFragment(HomeModel model, PhotoDelegate delegate) {
        this.model = model;
        this.delegate = delegate;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_photo_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        model = (HomeModel) getArguments().getSerializable("data");

        SubsamplingScaleImageView imageView = view.findViewById(R.id.photoView);

        ImageView closeBtn = view.findViewById(R.id.closeBtn);
        // The fragment does not remove itself on close; it reports the click through onClickClose
        // and leaves the response to the delegate.
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                delegate.onClickClose();
            }
        });

        // An empty URL loads the drawable resource id, and anything else loads an asset path. The
        // view opens and decodes the source itself, so no stream is handled here.
        if(model.getUrl().equals("")) {
            imageView.setImage(ImageSource.resource(model.getImage()));
        } else {
            imageView.setImage(ImageSource.asset(model.getUrl()));
        }
    }
}
