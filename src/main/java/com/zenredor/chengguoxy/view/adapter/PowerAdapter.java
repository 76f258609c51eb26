/*
 * Binds a list of internship projects to the rows of the project-switch popup. Each row shows the
 * project's name and hides the teacher line. A single tap reports the row's position and view to
 * the listener given through setOnClickListener. The list is kept by reference, so changes to it
 * show only after the caller notifies the adapter.
 */
package com.zenredor.chengguoxy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenredor.chengguoxy.databinding.ItemPopPowerlistBinding;
import com.zenredor.chengguoxy.feature.bean.InternshipListBean;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

import java.util.List;

/**
 * 切换实习项目弹框里的项目列表
 */
public class PowerAdapter extends RecyclerView.Adapter<PowerAdapter.ViewHolder> {

    private final List<InternshipListBean> list;
    private final Context context;
    /**
     * Must be set before any row is tapped, because the click handler calls it with no null check.
     */
    private onClickListener listener;

    public PowerAdapter(List<InternshipListBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnClickListener(onClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching keeps the row layout's own size params,
        // so RecyclerView can attach the row itself.
        return new ViewHolder(ItemPopPowerlistBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InternshipListBean bean = list.get(position);
        holder.binding.projectNameText.setText(bean.getName());
        // 项目只有 id 和名称，没有成员信息
        holder.binding.teacherNameText.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The position is read when the tap happens, not when the row was bound, so it
                // stays right after rows move. It is -1 (NO_POSITION) if the row has left the
                // adapter.
                listener.itemOnClick(holder.getAdapterPosition(), holder.itemView);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public interface onClickListener {
        void itemOnClick(int position, View view);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemPopPowerlistBinding binding;

        ViewHolder(ItemPopPowerlistBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
