/*
 * Shows the user's internship records in a single-column list loaded from the server, and sends
 * creating, viewing, editing, ending or deleting a record to ProjectInfoActivity. getInternship
 * fetches and reverses the list and hands it to MyAdapter. The adapter and the click handlers
 * share one state rule: an end date means ended; otherwise TimeUtils.TimeCompare on the start date
 * picks in progress or not yet started. The bottom button allows a new record only when the list
 * is empty or its first record has ended, and shows a blocking dialog otherwise. Every
 * ProjectInfoActivity launch uses request code 100, and its return triggers a reload.
 */
package com.zenredor.chengguoxy.feature.internship.project;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityProjectListBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.GroupingInternshipDefaultBean;
import com.zenredor.chengguoxy.feature.bean.ProjectListBean;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewOnItemChildClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.zenredor.chengguoxy.widgets.SetvalidErrorView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectListActivity extends BaseActivity<ActivityProjectListBinding> {

    /**
     * Backing list for the adapter and for position lookups in the click handlers. getInternship
     * replaces it with a new list object and passes that same object to the adapter, so both keep
     * pointing at one list.
     */
    private List<ProjectListBean> listArray = new ArrayList<ProjectListBean>();
    private MyAdapter myAdapter;
    /**
     * The empty bean is overwritten in initView by the "groupBean" extra, which is null when the
     * extra is absent. That value is forwarded unchanged when a record is created.
     */
    private GroupingInternshipDefaultBean groupBean = new GroupingInternshipDefaultBean();

    @Override
    public void initView(View view) {

        viewBinding.navView.tvTitle.setText("实习经历");
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        groupBean = (GroupingInternshipDefaultBean) getIntent().getSerializableExtra("groupBean");//成员与小组
        // Only index 0 is inspected, and after the reverse in getInternship that is the last
        // record in the server response. Example: if that record has no end and TimeCompare is
        // false, the state is 未开始 and the user gets the delete-first dialog instead of the create
        // screen.
        viewBinding.bottomRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                //以第一条实习的状态判断能否新建
                String statue = "";
                if (listArray.size() == 0) {
                    statue = "";
                } else {
                    ProjectListBean bean = listArray.get(0);
                    if (StringUtils.isBlank(bean.getEnd())) {

                        if (TimeUtils.TimeCompare(bean.getStart())) {
                            statue = "进行中";
                        } else {
                            statue = "未开始";
                        }
                    } else {
                        statue = "已结束";
                    }
                }
                // An empty list leaves the state as the empty string, so creation is allowed just
                // as after an ended record; typeStr "0" is the value this create path sends.
                if ((statue.equals("已结束")) || statue.equals("")) {
                    Intent intent = new Intent();
                    intent.putExtra("typeStr", "0");
                    intent.setClass(mContext, ProjectInfoActivity.class);
                    intent.putExtra("groupBean", groupBean);//成员与小组
                    startActivityForResult(intent, 100);
                }
                // Error type "2" picks the in-progress message and "1" the not-started message in
                // showErrorWithCreate.
                if (statue.equals("进行中")) {
                    //提示已有进行中的实习
                    showErrorWithCreate("2");
                }
                if (statue.equals("未开始")) {
                    //提示已有待开始的实习
                    showErrorWithCreate("1");
                }
            }
        });

        // Only pull-to-refresh is used; load-more is disabled below, so onLoadMore stays empty.
        viewBinding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getInternship();
            }
        });
        viewBinding.refreshLayout.setEnableLoadMore(false);
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
        myAdapter = new MyAdapter(R.layout.item_work_project, listArray);
        viewBinding.recyclerView.setAdapter(myAdapter);
        // Both action labels are registered so that taps on them reach the child click listener.
        myAdapter.addChildClickViewIds(R.id.left_Text);
        myAdapter.addChildClickViewIds(R.id.right_Text);
        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // convert hides the left label on ended rows, so only records without an end date
                // arrive here. typeStr becomes "3" when TimeCompare on the start is true (label
                // 离职) and "2" otherwise (label 删除).
                if (view.getId() == R.id.left_Text) {
                    //删除或者离职
                    ProjectListBean bean = listArray.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.getId() + "");
                    intent.setClass(mContext, ProjectInfoActivity.class);
                    if (StringUtils.isBlank(bean.getEnd())) {
                        if (TimeUtils.TimeCompare(bean.getStart())) {
                            intent.putExtra("typeStr", "3");
                        } else {
                            intent.putExtra("typeStr", "2");
                        }
                    }
                    startActivityForResult(intent, 100);
                }
                // Viewing always sends typeStr "1" together with the computed state in statusStr,
                // using the same three-way rule as the rows.
                if (view.getId() == R.id.right_Text) {
                    ProjectListBean bean = listArray.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("typeStr", "1");
                    intent.putExtra("id", bean.getId() + "");
                    intent.setClass(mContext, ProjectInfoActivity.class);
                    String status = "";
                    if (StringUtils.isBlank(bean.getEnd())) {

                        if (TimeUtils.TimeCompare(bean.getStart())) {
                            status = "进行中";
                        } else {
                            status = "未开始";
                        }
                    } else {
                        status = "已结束";
                    }
                    intent.putExtra("statusStr", status);
                    startActivityForResult(intent, 100);
                }
            }
        });
    }

    /**
     * The first load runs here; later loads come from pull-to-refresh and from request-code-100
     * returns.
     */
    @Override
    public void setListener() {
        getInternship();
    }

    @Override
    public void initData() {

    }

    @Override
    protected ActivityProjectListBinding getViewBinding() {
        return ActivityProjectListBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    /**
     * The refresh spinner stops on both success and error. The list is replaced only when the code
     * is 200, so on any other code or an error the previous rows stay shown.
     */
    private void getInternship() {
        String url = NetApi.getProjectList();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String data, int code) throws Exception {
                System.out.println(data);
                viewBinding.refreshLayout.finishRefresh();
                if (code == 200) {
                    listArray.clear();
                    Gson gson = new Gson();
                    listArray = gson.fromJson(data, new TypeToken<List<ProjectListBean>>() {
                    }.getType());
                    // Reversed so that the last record in the response is shown first and is the
                    // one the bottom button checks.
                    Collections.reverse(listArray);
                    myAdapter.setNewData(listArray);
                    myAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
                viewBinding.refreshLayout.finishRefresh();
            }

        });
    }

    /**
     * Binds one record per row. With an end date it shows 已结束 in grey, a start-to-end range and
     * only 查看. Without one, TimeCompare picks 进行中 in green with "start 至 今" and 离职, or 待开始 in
     * yellow with the start alone and 删除.
     */
    public static class MyAdapter extends BaseQuickAdapter<ProjectListBean, BaseViewHolder> {
        private MyAdapter(int layoutResId, List<ProjectListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectListBean item) {

            helper.setText(R.id.projectName_Text, item.getEmployer());
            if (StringUtils.isBlank(item.getEnd())) {
                String statue = "";
                if (TimeUtils.TimeCompare(item.getStart())) {
                    statue = "进行中";
                    helper.setText(R.id.statue_Text, statue);
                    helper.setTextColor(R.id.statue_Text, Color.parseColor("#14B131"));
                    helper.setText(R.id.time_Text, item.getStart() + " 至 今");
                    helper.setText(R.id.left_Text, "离职");
                    helper.setText(R.id.right_Text, "查看和编辑");
                    // Both labels are made visible again because rows are recycled, and a reused
                    // ended row may have its left label gone.
                    helper.setVisible(R.id.left_Text, true);
                    helper.setVisible(R.id.right_Text, true);
                } else {
                    statue = "待开始";
                    helper.setText(R.id.time_Text, item.getStart());
                    helper.setText(R.id.statue_Text, statue);
                    helper.setTextColor(R.id.statue_Text, Color.parseColor("#F0CF0C"));
                    helper.setText(R.id.left_Text, "删除");
                    helper.setText(R.id.right_Text, "查看和编辑");
                    helper.setVisible(R.id.left_Text, true);
                    helper.setVisible(R.id.right_Text, true);
                }
            } else {
                String statue = "";
                statue = "已结束";
                helper.setTextColor(R.id.statue_Text, Color.parseColor("#999999"));
                helper.setText(R.id.time_Text, item.getStart() + " 至 " + item.getEnd());
                helper.setText(R.id.statue_Text, statue);
                helper.setText(R.id.right_Text, "查看");
                helper.setGone(R.id.left_Text, true);
                helper.setVisible(R.id.right_Text, true);
            }
        }
    }

    /**
     * Builds a modal from show_createproject_error: "1" gives the not-started text, "2" the
     * in-progress text, and "3" or "4" the start-date conflict text. Any other value keeps the
     * layout's own text. The button only dismisses it.
     */
    private void showErrorWithCreate(String type) {
        View view = LayoutInflater.from(this).inflate(R.layout.show_createproject_error, null);
        SetvalidErrorView leaveView = new SetvalidErrorView(this, view, false, false);
        TextView messageText = view.findViewById(R.id.message_Text);
        if (type.equals("1")) {
            messageText.setText("已有待开始的实习，无法直接添加，\n请先删除当前实习经历");
        }
        if (type.equals("2")) {
            messageText.setText("已有进行中的实习，无法直接添加，\n请先结束当前实习经历");
        }
        if (type.equals("3") || type.equals("4")) {
            messageText.setText("开始日期与其他实习冲突，\n请重新选择");
        }

        leaveView.show();
        TextView leaveButton = view.findViewById(R.id.show_leave_btn);
        leaveButton.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                leaveView.dismiss();
            }
        });


    }

    /**
     * Reloads for any result code, including a cancelled return, whenever the request code is 100.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            getInternship();
        }
    }
}
