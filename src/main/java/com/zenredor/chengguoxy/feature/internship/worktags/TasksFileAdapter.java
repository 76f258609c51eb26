/*
 * Binds WorkTagsImageBean items into a row that shows either an add cell or a name cell, chosen by
 * the item's type string.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.bean.WorkTagsImageBean;

import java.util.List;

public class TasksFileAdapter extends BaseQuickAdapter<WorkTagsImageBean, BaseViewHolder> {
    public TasksFileAdapter(int layoutResId, List<WorkTagsImageBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, WorkTagsImageBean item) {
        // Type "0" shows the add layout and hides the name layout, and "1" does the reverse; both
        // still set name_Text. Any other value changes nothing, so a recycled row keeps the
        // previous item's visibility. A null type throws.
        if(item.getTagsType().equals("0")){
            helper.setVisible(R.id.add_Rl,true);
            helper.setGone(R.id.name_Rl,true);
            helper.setText(R.id.name_Text, item.getNameStr());
        }
        if(item.getTagsType().equals("1")){
            helper.setVisible(R.id.name_Rl,true);
            helper.setGone(R.id.add_Rl,true);
            helper.setText(R.id.name_Text, item.getNameStr());
        }
    }
}
