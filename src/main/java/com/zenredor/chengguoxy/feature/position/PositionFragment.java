/*
 * Shows a job list screen: a single-column RecyclerView of position rows, with an image banner as
 * its header, inside a pull-to-refresh layout. initView wires the filter bar. initData then fills
 * the list, builds the adapter, attaches the banner header and sets the refresh callbacks. Taps on
 * the filter bar, a row or a banner image each open a different activity with an Intent that
 * carries no extras. The adapter field must exist before setHeader runs, because the header is
 * added to it.
 */
package com.zenredor.chengguoxy.feature.position;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentPositionBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 职位Fragment
 */

public class PositionFragment extends BaseFragment<FragmentPositionBinding> {
    /**
     * Set by setHeader from the inflated header layout and then read by showBanner, so it stays
     * null until initData has run.
     */
    private Banner banner;
    private View headView;
    /**
     * Backing list handed to the adapter, one row per entry; the four entries added in initData
     * give four rows below the banner header.
     */
    private List<String> datas = new ArrayList<>();
    private MyAdapter myAdapter;

    @Override
    public void initView(View view) {
        binding.screenRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.setClass(getContext(), ScreenActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {
        datas.add("1");
        datas.add("2");
        datas.add("3");
        datas.add("4");
        // A grid with a span count of 1 lays the rows out as a single vertical column.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        myAdapter = new MyAdapter(R.layout.layout_position_info, datas);
        binding.recyclerView.setAdapter(myAdapter);
        //空布局
        View emptyView = LayoutInflater.from(requireActivity()).inflate(R.layout.empty_view, null, false);
        // The adapter shows this view in place of rows when datas holds no entries.
        myAdapter.setEmptyView(emptyView);

        // Must follow the adapter creation above, because setHeader calls myAdapter.setHeaderView;
        // calling it earlier would dereference a null adapter.
        setHeader(binding.recyclerView);

        // Lets the refresh header be pulled up to ten times its own height.
        binding.refreshLayout.setHeaderMaxDragRate(10.0f);
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Both callbacks end their animation at once; without these finish calls the
                // load-more footer and the refresh header would stay in their loading state.
                binding.refreshLayout.finishLoadMore();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh();
            }
        });

        // The adapter and position arguments are ignored, so every row opens the same detail
        // screen.
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), PositionInfoActivity.class);
                startActivity(intent);
            }
        });
    }


    private void setHeader(RecyclerView view) {
        // Inflating against the RecyclerView with attachToRoot false gives the header the list's
        // layout params and leaves attaching it to the adapter.
        headView = LayoutInflater.from(getContext()).inflate(R.layout.banner_header, view, false);
        banner = headView.findViewById(R.id.banner);
        myAdapter.setHeaderView(headView);
        showBanner();
    }

    private void showBanner() {
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic21363tj30ci08ct96.jpg");
        imageUrls.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic259ohaj30ci08c74r.jpg");
        imageUrls.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic2b16zuj30ci08cwf4.jpg");
        imageUrls.add("http://ww4.sinaimg.cn/large/006uZZy8jw1faic2e7vsaj30ci08cglz.jpg");
        // Each page loads its URL through Glide and clips the image to 30-pixel rounded corners,
        // while setBannerRound2 rounds the banner itself by 10. The lifecycle observer ties banner
        // playback to this fragment. Indicator bars are 8 wide normally and 20 wide when selected,
        // 8 high, grey when idle and white when current.
        banner.setAdapter(new BannerImageAdapter<String>(imageUrls) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                //图片加载自己实现
                Glide.with(holder.itemView)
                        .load(data)
                        .apply(RequestOptions.bitmapTransform(new RoundedCorners(30)))
                        .into(holder.imageView);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setBannerRound2(10)
                .setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorWidth(8, 20)
                .setIndicatorHeight(8)
                .setIndicatorNormalColor(Color.parseColor("#E3E3E3"))
                .setIndicatorSelectedColor(Color.WHITE);
        // As with the row click, the page data and position are unused, so every banner image
        // opens the same activity.
        banner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                Intent intent = new Intent();
                intent.setClass(getContext(), SpecialHomeActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {

    }

    /**
     * Row adapter that inflates layout_position_info for each string in the list; being static, it
     * holds no reference to the fragment.
     */
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        MyAdapter(int id, List<String> list) {
            super(id, list);

        }

        @Override
        protected void convert(BaseViewHolder holder, String strings) {
        }


    }
}
