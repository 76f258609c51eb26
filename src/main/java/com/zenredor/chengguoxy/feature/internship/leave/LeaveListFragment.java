/*
 * Shows leave requests as a single-column list loaded by a GET request, each row with its date
 * range, submission time and a colored approval label. Data loads only through pull-to-refresh or
 * a call to refresh(), both of which run getLeaveList, and load-more is turned off. Tapping a row
 * opens LeaveInfoActivity with that request's id and approval value.
 */
package com.zenredor.chengguoxy.feature.internship.leave;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentLeaveListBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.feature.bean.LeavelistBean;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LeaveListFragment extends BaseFragment<FragmentLeaveListBinding> {


    private MyAdapter myAdapter;
    /**
     * Backs the adapter directly; getLeaveList replaces its contents and then notifies the
     * adapter.
     */
    private final List<LeavelistBean.ResultsBean> dataSource = new ArrayList<>();

    @Override
    public void initView(View view) {
        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                requireActivity().finish();
            }
        });
        binding.navView.tvTitle.setText("请假记录");
    }


    @Override
    public void initData() {
        // A one-column grid, so the rows lay out as a vertical list.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        myAdapter = new MyAdapter(R.layout.item_leavelist, dataSource);
        binding.recyclerView.setAdapter(myAdapter);
        //当前view 占位
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, null, false);
        // Shown by the adapter whenever dataSource is empty, including after a non-200 reply
        // clears it.
        myAdapter.setEmptyView(emptyView);
        myAdapter.notifyDataSetChanged();

        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getLeaveList();
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);

        //item点击查看详情
        myAdapter.setOnItemClickListener(new NewItemClickListener() {

            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes dataSource directly because the adapter was built on this
                // same list.
                LeavelistBean.ResultsBean listBean = dataSource.get(position);
                Intent intent = new Intent();
                intent.setClass(getContext(), LeaveInfoActivity.class);
                intent.putExtra("leaveId", listBean.getId());
                intent.putExtra("approval", listBean.getApproval());
                startActivity(intent);
            }
        });
    }

    /**
     * Public entry for reloading from outside the fragment; it runs the same request as a pull.
     */
    public void refresh() {
        getLeaveList();
    }

    private void getLeaveList() {

        String url = NetApi.getLeavedaysOffList();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int code) throws Exception {
                System.out.println(code);

                // The list is cleared on every response, before the status check, and the refresh
                // spinner always stops. Items are added only on a 200; the rows follow either way.
                dataSource.clear();
                binding.refreshLayout.finishRefresh();
                if (code == 200) {

                    LeavelistBean leavelistBean = new Gson().fromJson(response, LeavelistBean.class);
                    dataSource.addAll(leavelistBean.getResults());
                }
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
                // On failure the previous rows stay and only the spinner stops.
                binding.refreshLayout.finishRefresh();
            }
        });

    }

    /**
     * Swaps the T separator for a space, e.g. a value shaped yyyy-MM-ddTHH:mm:ss becomes
     * yyyy-MM-dd HH:mm:ss.
     */
    private static String convertDate(String input) {
        return input.replace("T", " ");
    }


    @Override
    public void setListener() {

    }

    public static class MyAdapter extends BaseQuickAdapter<LeavelistBean.ResultsBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<LeavelistBean.ResultsBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, LeavelistBean.ResultsBean dataBean) {

            helper.setText(R.id.leaveIntervalLabel, "请假日期:" + dataBean.getStart() + " 至 " + dataBean.getEnd());
            // The first 19 characters keep the date and time to the second and drop anything
            // after. A shorter string throws StringIndexOutOfBoundsException.
            helper.setText(R.id.leave_updateTime, "提交日期:" + convertDate(dataBean.getDateCreated().substring(0, 19)));

            // Each of the three known approval values sets its own text and background; any other
            // value sets neither.
            if (dataBean.getApproval().equals("pending")) {
                helper.setText(R.id.status_Text, "待审批");
                helper.setBackgroundResource(R.id.status_Text, R.drawable.leave_state_yello_color);
            }
            if (dataBean.getApproval().equals("approved")) {
                helper.setText(R.id.status_Text, "已批准");
                helper.setBackgroundResource(R.id.status_Text, R.drawable.leave_state_green_color);
            }
            if (dataBean.getApproval().equals("rejected")) {
                helper.setText(R.id.status_Text, "已拒绝");
                helper.setBackgroundResource(R.id.status_Text, R.drawable.leave_state_red_color);
            }


        }
    }


}
