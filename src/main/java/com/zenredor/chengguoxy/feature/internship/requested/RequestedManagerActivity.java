/*
 * Shows an internship project's requirements: the punch rules, the task list and the project
 * files, using the project id and name passed in the starting intent. initView reads those extras,
 * then fires three independent GET requests. Each callback parses its JSON with Gson only on HTTP
 * 200 and fills its own views, so the responses can arrive in any order. Errors are only printed,
 * and the affected section stays as the layout drew it. Tapping a file opens FiledetalActivity
 * with that file's address and name.
 */
package com.zenredor.chengguoxy.feature.internship.requested;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityRequestedManagerBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.FilesBean;
import com.zenredor.chengguoxy.feature.bean.PunchConfigBean;
import com.zenredor.chengguoxy.feature.bean.TasksBean;
import com.zenredor.chengguoxy.feature.internship.requested.adapter.requirementFileAdapter;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class RequestedManagerActivity extends BaseActivity<ActivityRequestedManagerBinding>{
    /**
     * Read from the intent in initView before any request is built, since every URL in this class
     * is derived from it.
     */
    private String projectId;
    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("实习要求及资料");
        String projectName = getIntent().getStringExtra("projectName");
        projectId = getIntent().getStringExtra("projectId");
        viewBinding.projectNameText.setText(projectName);
        // The three loaders do not depend on each other; each one only starts its request and
        // returns.
        getPunchInfo();
        getTasksInfoList();
        getFile();
    }
    /**
     * Set by the punch-config callback just before setRequestInfo reads it, and null until that
     * response arrives.
     */
    private PunchConfigBean configBean;
    private void getPunchInfo() {
        String URL = NetApi.getPunchConfig(projectId);
        NetService.getInstance().get(URL,new StringNetCallback(){
            @Override
            public void onSuccess(String bodyString, int code) throws Exception {
                System.out.println(bodyString);
                if(code==200){
                    Gson gson = new Gson();
                    configBean = gson.fromJson(bodyString, PunchConfigBean.class);
                    setRequestInfo();
                }
            }

            @Override
            public void onError(String ex) {
                System.out.println(ex);
            }
        });
    }
    /**
     * Renders the frequency, time window and punch method from configBean. The three frequency
     * checks are separate ifs on fixed values. A value that matches none of them leaves the
     * label's layout text in place, and frequency must not be null or the first equals throws.
     */
    private void setRequestInfo(){
        if(configBean.getFrequency().equals("everyday")){
            viewBinding.punchFrequencyLabelText.setText("打卡频率：每天打卡");
        }
        if(configBean.getFrequency().equals("on-weekdays")){
            viewBinding.punchFrequencyLabelText.setText("打卡频率：工作日打卡");
        }
        if(configBean.getFrequency().equals("custom")){
            // The custom-day value goes through TimeUtils.dec2bin, and the returned text is
            // appended to the label.
            String dec2binStr = TimeUtils.dec2bin(configBean.getCustomDays());
            viewBinding.punchFrequencyLabelText.setText("打卡频率："+dec2binStr);
        }
        // The else branch runs when at least one of the two times is non-empty. It trims each time
        // that is set and leaves a missing one empty.
        if(StringUtils.isEmpty(configBean.getPunchIn())&&StringUtils.isEmpty(configBean.getPunchOut())){
            viewBinding.requiresPunchTimeText.setText("打卡时间：全天可打卡");
        }else{
            // Drops the last three characters, so a time such as 08:30:00 shows as 08:30. A time
            // that is set must be at least three characters long, or substring throws.
            String punchIn = StringUtils.isEmpty(configBean.getPunchIn()) ? "" : configBean.getPunchIn().substring(0, configBean.getPunchIn().length() - 3);
            String punchOut = StringUtils.isEmpty(configBean.getPunchOut()) ? "" : configBean.getPunchOut().substring(0, configBean.getPunchOut().length() - 3);
            // With zero flex minutes the flexible segment is left out; any other value, for
            // example 15, adds a third segment showing that count.
            if(configBean.getFlexMinutes()==0){
                viewBinding.requiresPunchTimeText.setText("打卡时间：上班"+punchIn+" | "+"下班"+punchOut);
            }else{
                viewBinding.requiresPunchTimeText.setText("打卡时间：上班"+punchIn+" | "+"下班"+punchOut+" | "+"弹性"+configBean.getFlexMinutes()+"分钟");
            }
        }
        // Photo upload is listed next to GPS only when the config requires a picture.
        if(configBean.getRequiresPic()){
            viewBinding.punchTypeText.setText("打卡方式：GPS打卡，拍照上传");
        }else{
            viewBinding.punchTypeText.setText("打卡方式：GPS打卡");
        }

    }
    private void getTasksInfoList(){
        String URL = NetApi.getProjectTasks(projectId);
        NetService.getInstance().get(URL,new StringNetCallback(){
            @Override
            public void onSuccess(String bodyString, int code) throws Exception {
                System.out.println(bodyString);
                if(code==200){
                    Gson gson = new Gson();
                    List<TasksBean> list = new ArrayList<>();
                    // The TypeToken keeps the element type that erasure would lose, so Gson builds
                    // TasksBean objects instead of generic maps.
                    list = gson.fromJson(bodyString, new TypeToken<List<TasksBean>>(){}.getType());
                    showTasks(list);
                }
            }

            @Override
            public void onError(String ex) {
                System.out.println(ex);
            }
        });
    }
    private MyAdapter myAdapter;
    /**
     * Each call builds a new adapter over the given list and replaces any earlier one. A one-span
     * grid lays the items out as a single column.
     */
    private void showTasks(List<TasksBean> list) {
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));// 布局管理
        myAdapter = new MyAdapter(R.layout.requirements_tasks_item, list);
        viewBinding.recyclerView.setAdapter(myAdapter);

    }
    /**
     * Binds a task's name and description into requirements_tasks_item. Being static, it holds no
     * reference to the activity.
     */
    public static class MyAdapter extends BaseQuickAdapter<TasksBean, BaseViewHolder> {
        private MyAdapter(int layoutResId, List<TasksBean> data) {
            super(layoutResId, data);
        }
        @Override
        protected void convert(BaseViewHolder holder, TasksBean item) {
            holder.setText(R.id.tasksName_Text,item.getName());
            holder.setText(R.id.tasksMessag_Text,item.getDescription());

        }
    }
    private void getFile(){
        String URL = NetApi.getFilesList(projectId);
        NetService.getInstance().get(URL,new StringNetCallback(){
            @Override
            public void onSuccess(String bodyString, int code) throws Exception {
                System.out.println(bodyString);
                if(code==200){
                    Gson gson = new Gson();
                    List<FilesBean> list = new ArrayList<>();
                    // Same TypeToken pattern as the task list, here producing FilesBean elements.
                    list = gson.fromJson(bodyString, new TypeToken<List<FilesBean>>(){}.getType());
                    showFiles(list);
                }
            }

            @Override
            public void onError(String ex) {
                System.out.println(ex);
            }
        });
    }
    private requirementFileAdapter fileAdapter;
    private void showFiles(List<FilesBean> list){
        viewBinding.recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 1));// 布局管理
        fileAdapter = new requirementFileAdapter(R.layout.requirement_file_item, list);
        viewBinding.recyclerView2.setAdapter(fileAdapter);
        // The handler indexes the same list the adapter was built from, so position maps straight
        // to the tapped FilesBean. Its file address and name become the Url and filename extras.
        fileAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                String pathUrl = list.get(position).getFile();
                String fileName = list.get(position).getFileName();
                Intent intent = new Intent(mContext, FiledetalActivity.class);
                intent.putExtra("Url",pathUrl);
                intent.putExtra("filename",fileName);
                startActivity(intent);
            }
        });
    }
    /**
     * Requests the project's internship details and only prints the response or the error; nothing
     * on screen is updated from it.
     */
    private void getProjectRequestInfo(){
        String URL = NetApi.getInternshipProject(projectId);
        NetService.getInstance().get(URL,new StringNetCallback(){
            @Override
            public void onSuccess(String bodyString, int code) throws Exception {
                System.out.println(bodyString);
            }
            @Override
            public void onError(String ex) {
                System.out.println(ex);
            }
        });
    }
    @Override
    public void setListener() {

    }

    @Override
    protected ActivityRequestedManagerBinding getViewBinding() {
        // Inflates with attachToRoot true, so this page's layout is added under the base
        // activity's root view.
        return ActivityRequestedManagerBinding.inflate(getLayoutInflater(),baseBinding.getRoot(),true);
    }
}
