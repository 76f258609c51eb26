/*
 * Binds each FilesBean's file name into the name text of a requirement_file_item row, giving a
 * one-line list of project files.
 */
package com.zenredor.chengguoxy.feature.internship.requested.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.bean.FilesBean;

import java.util.List;

public class requirementFileAdapter extends BaseQuickAdapter<FilesBean, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, FilesBean item) {
        holder.setText(R.id.file_name_Text,item.getFileName());

    }

    public requirementFileAdapter(int layoutResId, List<FilesBean> data) {
        super(R.layout.requirement_file_item, data);
    }
}
