/*
 * Shows the records under one work task as a single-column list and opens a detail screen when a
 * row is tapped. initView reads tasksName from the fragment arguments, sets the title and builds
 * the adapter over dataSource. refresh later reads tasksId from the same arguments and reloads the
 * list. Because getWorkTasksList calls into myAdapter, refresh must not run before initView. The
 * list and the adapter share dataSource, so every change to it is followed by
 * notifyDataSetChanged.
 */
package com.zenredor.chengguoxy.feature.internship.worktags;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentWorkTagsInfoBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.feature.bean.WorkTagsListBean;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.zenredor.chengguoxy.utlis.ToastCustom;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WorkTagsInfoFragment extends BaseFragment<FragmentWorkTagsInfoBinding> {
    /**
     * Backing list shared with MyAdapter. It is final and only cleared and refilled in place, so
     * the adapter always reads the same object.
     */
    private final List<WorkTagsListBean.ResultsBean> dataSource = new ArrayList<>();
    private WorkTagsInfoFragment.MyAdapter myAdapter;
    /**
     * Set only by refresh, so it stays null until refresh has run, and a row tapped before then
     * sends a null tasksId.
     */
    private String tasksId;
    private String tasksName;

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                requireActivity().finish();
            }
        });

        // tasksName is read here, before the adapter is built, because MyAdapter copies it once in
        // its constructor and shows it on every row.
        Bundle bundle = getArguments();
        if (bundle != null) {
            tasksName = bundle.getString("tasksName");
        }

        binding.navView.tvTitle.setText(tasksName);

        // A grid with a span count of 1 lays its rows out like a vertical list.
        binding.recylerView.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        myAdapter = new MyAdapter(R.layout.item_worktagslist, dataSource, tasksName);
        binding.recylerView.setAdapter(myAdapter);
        // The adapter shows this view whenever dataSource is empty: while a reload is in flight,
        // after a failed one, or when the server returns no records.
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.tasks_empty_view, null, false);
        myAdapter.setEmptyView(emptyView);
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {

                Intent intent = new Intent(getContext(), WorkTasksInfoActivity.class);
                intent.putExtra("tasksId", tasksId);
                // Concatenating with an empty string sends the id as a String extra, whatever type
                // getId returns.
                intent.putExtra("id", dataSource.get(position).getId() + "");
                intent.putExtra("tasksName", tasksName);
                startActivity(intent);
            }
        });
    }

    public void refresh() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            tasksId = bundle.getString("tasksId");
        }
        System.out.println(tasksId);

        getWorkTasksList();
    }

    @Override
    public void setListener() {

    }

    /**
     * 列表
     */
    private void getWorkTasksList() {
        // Old rows are removed and the view is updated before the request, so a failed or non-200
        // reply leaves an empty list rather than stale rows.
        dataSource.clear();
        myAdapter.notifyDataSetChanged();
        String url = NetApi.getTasksList();
        HashMap<String, String> map = new HashMap<>();
        map.put("task", tasksId);
        NetService.getInstance().getParam(url, map, new StringNetCallback() {
            @Override
            public void onSuccess(String response, int code) throws Exception {
                System.out.println(response);

                // Only status 200 fills the list. Any other code reaching onSuccess leaves it
                // empty and shows no message.
                if (code == 200) {
                    Gson gson = new Gson();
                    WorkTagsListBean workTagsListBean = gson.fromJson(response, WorkTagsListBean.class);
                    dataSource.addAll(workTagsListBean.getResults());
                    myAdapter.notifyDataSetChanged();

                }

            }

            @Override
            public void onError(String error) {
                System.out.println(error);
                ToastCustom.showErrorToast("加载失败");
            }
        });
    }

    /**
     * Binds each record to item_worktagslist: the same task name on every row, a converted
     * modification time, and a one-line summary picked from the record's fields.
     */
    public static class MyAdapter extends BaseQuickAdapter<WorkTagsListBean.ResultsBean, BaseViewHolder> {

        String tasksName;

        public MyAdapter(int layoutResId, List<WorkTagsListBean.ResultsBean> data, String tasksName) {
            super(layoutResId, data);
            this.tasksName = tasksName;
        }

        @Override
        protected void convert(BaseViewHolder helper, WorkTagsListBean.ResultsBean item) {
            helper.setText(R.id.tasksTitle_Text, tasksName);
            // Only the first 19 characters of getLastModified are passed to TimeUtils.convertDate,
            // so the value must be at least 19 characters long or substring throws.
            helper.setText(R.id.createdAt_Text, TimeUtils.convertDate(item.getLastModified().substring(0, 19)));

            // The first usable field wins: title, text preview, street, file marker, then date. If
            // none matches, message_Text is emptied.
            if (!StringUtils.isBlank(item.getTitleValue())) {
                helper.setText(R.id.message_Text, item.getTitleValue());
            } else if (!StringUtils.isBlank(item.getTextValuePreview())) {
                helper.setText(R.id.message_Text, item.getTextValuePreview());
            } else if (item.getPosition() != null) {
                helper.setText(R.id.message_Text, item.getPosition().getStreet());
            } else if (item.getFileCount() != 0) {
                helper.setText(R.id.message_Text, "文件");
            } else if (!StringUtils.isBlank(item.getDateValue())) {
                helper.setText(R.id.message_Text, item.getDateValue());
            } else {
                // Clearing the text explicitly matters because row views are recycled and would
                // otherwise keep the text of an earlier record.
                helper.setText(R.id.message_Text, "");
            }

        }
    }
}
