/*
 * Shows one HomeModel image in a plain ImageView, from a drawable resource when the URL is empty
 * and from an app asset otherwise. The model travels through the fragment arguments: the
 * one-argument constructor writes it, and onViewCreated reads it back.
 */
package com.lanvitro.world.team_22.fragment;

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

import com.lanvitro.world.team_22.R;
import com.lanvitro.world.team_22.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class Menu2PhotoFragment extends Fragment {

    private HomeModel model;

    /**
     * The framework uses this empty constructor when it recreates the fragment; the model then
     * comes only from the restored arguments.
     */
    public Menu2PhotoFragment() {
    }

    /**
     * The model also goes into the fragment arguments, so a recreated fragment reads it back.
     */
    public Menu2PhotoFragment(HomeModel model) {
        this.model = model;
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", model);
        setArguments(bundle);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menu2_photo, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reading from the arguments rather than the field keeps a recreated instance working.
        // This needs arguments holding "data".
        model = (HomeModel) getArguments().getSerializable("data");
        ImageView imageView = view.findViewById(R.id.photoView);

        // An empty URL means a resource id; otherwise the URL is a path under the app's assets
        // folder.
        if(model.getUrl().equals("")) {
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), model.getImage()));
        } else {
            InputStream stream = null;
            try {
                stream = getContext().getAssets().open(model.getUrl());
                imageView.setImageDrawable(Drawable.createFromStream(stream, null));
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
