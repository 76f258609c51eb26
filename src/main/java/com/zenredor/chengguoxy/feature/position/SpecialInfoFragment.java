/*
 * Intro page for SpecialHomeActivity: a title bar whose back arrow finishes the host activity, a
 * list of ten placeholder rows, and a submit button that moves the host pager to the positions
 * page.
 */
package com.zenredor.chengguoxy.feature.position;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentSpecialInfoBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.utlis.CustomClickListener;

import java.util.ArrayList;
import java.util.List;

public class SpecialInfoFragment extends BaseFragment<FragmentSpecialInfoBinding> {
    private MyAdapter myAdapter;
    private List<String> dataSource = new ArrayList<>();
    @Override
    public void initView(View mainView) {
        binding.navView.tvTitle.setText("专题");
        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Finishes the whole host activity, not only this page.
                requireActivity().finish();
            }
        });

        // Ten identical entries only set the row count; convert ignores the item value.
        for(int i=0;i<10;i++){
            dataSource.add("1");
        }

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(),1));
        myAdapter = new MyAdapter(R.layout.requirement_file_item,dataSource);
        binding.recyclerView.setAdapter(myAdapter);

        // The cast requires the host to be SpecialHomeActivity, or it throws ClassCastException;
        // index 1 is the positions page.
        binding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                ((SpecialHomeActivity)requireActivity()).setCurrentIndex(1);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }

    public static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            // Every row shows the same fixed text, whatever its item.
            holder.setText(R.id.file_name_Text,"测试内容");
        }
    }
}
