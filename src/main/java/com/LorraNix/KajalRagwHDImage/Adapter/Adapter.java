/*
 * Binds a list of photo entries to a RecyclerView. Each cell is an ImageView inflated from
 * item_photo. At bind time the entry at that position is cast to Comm, and its photo string is
 * parsed as a URI and set on the view. The list is kept by reference, so the count and cells
 * follow whatever the owner has put in it.
 */
package com.LorraNix.KajalRagwHDImage.Adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.LorraNix.KajalRagwHDImage.R;

import java.util.List;

/**
 * Shows each Comm of the list as its photo in one grid cell.
 */
public class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
    private final Context context;
    /**
     * Typed as Object, so each element must be a Comm, or binding it throws ClassCastException.
     */
    private final List<Object> items;

    public Adapter(Context context, List<Object> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflated root is cast to ImageView, so item_photo's root view must be an ImageView.
        return new ViewHolder((ImageView) LayoutInflater.from(context).inflate(R.layout.item_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Comm comm = (Comm) items.get(position);
        holder.photo.setImageURI(Uri.parse(comm.getPhoto()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;

        ViewHolder(ImageView itemView) {
            super(itemView);
            photo = itemView;
        }
    }
}
