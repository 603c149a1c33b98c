/*
 * Holds the rows of a RecyclerView in a list and leaves row views to subclasses: the framework's
 * onCreateViewHolder makes an inflater from the parent's context and hands it to the abstract
 * overload, while getItemCount and getItem read whichever list setItems last stored.
 */
package com.lanvitro.world.team_22.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items; subclasses inflate and bind the rows.
 */
public abstract class BaseAdapter<T, VH extends BaseAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private List<T> items = new ArrayList<>();

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    /**
     * Keeps the caller's list object rather than a copy, so later edits to that list reach the
     * screen only after another notify; this call redraws every row.
     */
    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
