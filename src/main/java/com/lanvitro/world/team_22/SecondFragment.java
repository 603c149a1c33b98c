/*
 * Lists menu entries and opens MenuTextDetailActivity with the tapped entry's id as its "index"
 * extra. onViewCreated registers reward and interstitial callbacks, builds the adapter, and loads
 * the menu list from LocalDataSource or seeds it from MenuModel. It then filters the list for
 * display according to Constants. Tapping an unlocked entry navigates, showing an interstitial on
 * every Nth unlocked tap. Tapping a locked entry offers a rewarded ad; when the reward completes,
 * the entry is unlocked, the list is saved back to LocalDataSource, and navigation follows.
 */
package com.lanvitro.world.team_22;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_22.adapter.Menu2Adapter;
import com.lanvitro.world.team_22.components.BaseFragment;
import com.lanvitro.world.team_22.constants.Constants;
import com.lanvitro.world.team_22.localData.LocalDataSource;
import com.lanvitro.world.team_22.model.MenuModel;

import java.util.ArrayList;
import java.util.List;

public class SecondFragment extends BaseFragment {
    private Menu2Adapter adapter;
    /**
     * Id of the last tapped entry. The value -1 means nothing has been tapped, and toDetail then
     * does nothing.
     */
    private int position = -1;
    List<MenuModel> data;
    /**
     * Counts taps on unlocked entries only, and is reset to 0 each time it reaches
     * Constants.numberOfClickForAds.
     */
    int numberOfClick = 0;
    MenuModel selectedMenu;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        return inflater.inflate(R.layout.second_fragment, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Handles completion of a rewarded ad when the reward type is 2. finishWatch is cleared
        // first, so a later resume does not unlock and navigate a second time.
        if (Constants.rewardType == 2 && finishWatch) {
            finishWatch = false;
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initiateReward(() -> {
            selectedMenu.setUnlock(true);
            LocalDataSource.setMenu2(data);
            adapter.notifyDataSetChanged();
            toDetail(position);
        });
        initiateInters(() -> toDetail(position));
        setupBanner();
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        adapter = new Menu2Adapter(getActivity(), (v, position, model) -> {
            selectedMenu = model;
            // Uses the model's id rather than the adapter position, and this id becomes the
            // "index" extra in toDetail.
            this.position = model.getId();
            if (model.isUnlock()) {
                numberOfClick++;
                // For example, with numberOfClickForAds set to 3, the first and second unlocked
                // taps navigate at once. The third shows the interstitial, whose callback
                // navigates, and the counter resets to 0.
                if (numberOfClick == Constants.numberOfClickForAds) {
                    showIntersAds(() -> toDetail(this.position));
                    numberOfClick = 0;
                } else {
                    toDetail(this.position);
                }
            } else {
                new AlertDialog.Builder(getActivity())
                        .setMessage(R.string.reward_video_dialog)
                        .setPositiveButton(android.R.string.yes, (dialog, which) -> showRewardAds(getContext()))
                        .setNegativeButton(android.R.string.no, null)
                        .show();
            }
        });
        recyclerView.setAdapter(adapter);

        // Reuses the saved list when one exists; otherwise it seeds the defaults from MenuModel
        // and saves them, so later reward unlocks update that same saved list.
        if (LocalDataSource.getMenu2() != null) {
            data = LocalDataSource.getMenu2();
        } else {
            data = new MenuModel().getMenus2();
            LocalDataSource.setMenu2(data);
        }
        adapter.setItems(filterData(data));
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds the displayed list. In mode 3, every entry is unlocked in place, except ad entries
     * when nativeType is 0. In mode 2, a new list keeps only unlocked entries. With nativeType 0,
     * ad entries are then dropped. For example, in mode 2 with nativeType 0, entries [unlocked,
     * locked, unlocked ad] become just [unlocked].
     */
    private List<MenuModel> filterData(List<MenuModel> data) {
        if (Constants.showLockedMenu == 3) {
            for (int i = 0; i < data.size(); i++) {
                if (Constants.nativeType == 0 && data.get(i).isAds()) {
                    continue;
                }
                data.get(i).setUnlock(true);
            }
        } else if (Constants.showLockedMenu == 2) {
            List<MenuModel> unlocked = new ArrayList<>();
            for (MenuModel model : data) {
                if (model.isUnlock()) {
                    unlocked.add(model);
                }
            }
            data = unlocked;
        }

        if (Constants.nativeType == 0) {
            List<MenuModel> withoutAds = new ArrayList<>();
            for (MenuModel model : data) {
                if (!model.isAds()) {
                    withoutAds.add(model);
                }
            }
            return withoutAds;
        }
        return data;
    }

    /**
     * Does nothing for -1, so the reward and interstitial callbacks cannot navigate before any
     * entry has been tapped.
     */
    private void toDetail(int pos) {
        if (pos == -1)
            return;

        Intent i = new Intent(getActivity(), MenuTextDetailActivity.class);
        i.putExtra("index", pos);
        startActivity(i);
    }
}
