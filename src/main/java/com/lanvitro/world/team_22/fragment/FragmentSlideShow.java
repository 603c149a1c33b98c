/*
 * Shows one HomeModel image inside a slide, taking it from a drawable resource when the model's
 * URL is empty and from an app asset path otherwise. newInstance packs the model, a position and a
 * translation flag into the fragment arguments. onViewCreated reads them back after the layout is
 * inflated, may shift the whole view sideways, then loads the image into the layout's ImageView.
 */
package com.lanvitro.world.team_22.fragment;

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

import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class FragmentSlideShow extends Fragment {

    private HomeModel model;
    private boolean setTranslation;
    private int position;

    /**
     * The Bundle capacity is only an initial size hint, so all three entries fit. The keys written
     * here must match the keys read back in onViewCreated.
     */
    public static final FragmentSlideShow newInstance(HomeModel model, int position, boolean setTranslation) {
        FragmentSlideShow f = new FragmentSlideShow();
        Bundle bundle = new Bundle(2);
        bundle.putInt("position", position);
        bundle.putSerializable("data", model);
        bundle.putBoolean("setTranslation", setTranslation);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_slideshow, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The model is read only when both the arguments and the "data" entry exist; otherwise the
        // field keeps its current value.
        if (getArguments() != null && getArguments().getSerializable("data") != null) {
            this.model = (HomeModel) getArguments().getSerializable("data");
        }

        // A position of -1 leaves the field at its default 0. For example, -1 with setTranslation
        // true gives a shift of 0 instead of moving the view right by one width.
        if (getArguments().getInt("position") != -1) {
            position = getArguments().getInt("position");
        }
        setTranslation = getArguments().getBoolean("setTranslation");

        ImageView imageView = view.findViewById(R.id.ivImage);

        if (setTranslation) {
            // Shifts left by one full view width per position, once laid out. For example, width
            // 1080 at position 2 gives translationX -2160.
            view.post(() -> view.setTranslationX(view.getWidth() * -1 * position));
        }

        // An empty URL selects the drawable resource id from getImage. Any other value is opened
        // as a path inside the app's assets and decoded with Drawable.createFromStream.
        if (model.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            InputStream stream = null;
            try {
                stream = getContext().getAssets().open(model.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(stream, null));
                stream.close();
            } catch (IOException e) {
                Log.e("errorImage", "= " + e.getMessage());
            }
        }
    }
}
