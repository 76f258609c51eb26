/*
 * Builds a single-column list screen titled 专题 with a back button, a filter entry and
 * pull-to-refresh. initView does all the wiring. It fills the list with four strings and hands
 * them to an adapter whose convert binds nothing, then attaches an empty view. Tapping the filter
 * area opens ScreenActivity, and tapping any row opens PositionInfoActivity without passing the
 * row's data. Refresh and load-more end at once without changing the list.
 */
package com.zenredor.chengguoxy.feature.position;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentSpecialPositionBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/*
 * 专题
 * */
public class SpecialPositionFragment extends BaseFragment<FragmentSpecialPositionBinding> {
    /**
     * Backing list shared with myAdapter; initView appends to it, so each call to initView adds
     * four more entries.
     */
    private final List<String> datas = new ArrayList<>();
    private MyAdapter myAdapter;

    @Override
    public void initView(View view) {
        binding.navView.tvTitle.setText("专题");
        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Back closes the whole host activity, not just this fragment.
                requireActivity().finish();
            }
        });
        binding.screenRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent it = new Intent();
                it.setClass(getContext(), ScreenActivity.class);
                startActivity(it);
            }
        });

        datas.add("1");
        datas.add("2");
        datas.add("3");
        datas.add("4");
        // A span count of 1 makes the grid lay out as a plain vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        myAdapter = new MyAdapter(R.layout.layout_position_info, datas);
        binding.recyclerView.setAdapter(myAdapter);
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view, null, false);
        // The empty view shows only while datas has no entries, which the four strings added above
        // rule out on first display.
        myAdapter.setEmptyView(emptyView);

        // Lets the refresh header be pulled down to ten times its own height.
        binding.refreshLayout.setHeaderMaxDragRate(10);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh();
            }
        });

        // The position argument is ignored, so every row opens the same screen with no extras.
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                Intent it = new Intent();
                it.setClass(getContext(), PositionInfoActivity.class);
                startActivity(it);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setListener() {

    }


    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        MyAdapter(int layoutResId, List<String> data) {
            super(layoutResId, data);
        }


        @Override
        protected void convert(BaseViewHolder helper, String item) {

        }
    }
}
