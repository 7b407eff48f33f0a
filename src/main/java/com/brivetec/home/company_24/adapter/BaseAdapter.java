/*
 * Keeps the rows in its own list. setItems replaces the whole list and redraws every row. The
 * framework's view-holder call is routed to a subclass hook that gets an inflater built from the
 * parent's context, so subclasses only inflate and wrap their row layout.
 */
package com.brivetec.home.company_24.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the rows of a list; subclasses inflate their row layout and bind each item.
 */
public abstract class BaseAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {

    private final List<T> items = new ArrayList<>();

    public void setItems(List<T> items) {
        // The list is cleared before copying, so rows from an earlier call never build up. The
        // adapter holds its own list, so later changes to the caller's list do not show until
        // setItems runs again.
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    protected abstract VH onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);
}
