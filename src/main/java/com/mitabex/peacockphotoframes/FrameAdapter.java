package com.mitabex.peacockphotoframes;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * The frame strip: one square thumbnail per frame, with the lock mark shown while
 * FrameSettings.frameLocked says the frame is still locked.
 */
public class FrameAdapter extends RecyclerView.Adapter<FrameAdapter.ViewHolder> {
    Context context;
    int[] frameResIds;
    int thumbSize;

    public FrameAdapter(Context context, int[] frameResIds, int screenWidth, int screenHeight) {
        this.context = context;
        this.frameResIds = frameResIds;
        // For example, 1080x1920 gives 216 px thumbnails.
        thumbSize = Math.min(screenWidth, screenHeight) / 5;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.frame_item, parent, false);
        view.getLayoutParams().width = thumbSize;
        view.getLayoutParams().height = thumbSize;
        ViewHolder holder = new ViewHolder(view);
        holder.lock.getLayoutParams().width = thumbSize / 3;
        holder.lock.getLayoutParams().height = thumbSize / 3;
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.thumb.setImageResource(frameResIds[position]);
        // The flags are filled by FramesFragment or EditScreen.getFrameObjectList; a missing
        // entry shows no lock.
        boolean locked = position < FrameSettings.frameLocked.size() && FrameSettings.frameLocked.get(position);
        holder.lock.setVisibility(locked ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return frameResIds.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumb, lock;

        public ViewHolder(View itemView) {
            super(itemView);
            thumb = (ImageView) itemView.findViewById(R.id.frame_thumb);
            lock = (ImageView) itemView.findViewById(R.id.frame_lock);
        }
    }
}
