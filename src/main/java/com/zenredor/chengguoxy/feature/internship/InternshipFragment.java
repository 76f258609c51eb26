/*
 * Shows a student's internship home screen: the current project, the latest internship experience
 * with its status, and a grid of task tiles, all loaded from the server as Gson-parsed JSON.
 * Loading is a chain of callbacks. getProjectList sets projectId, getInternship then loads the
 * experience list, and getTasksInfo, getPunchInfo and getTasksInfoList follow one another for that
 * project before createTagView rebuilds the grid. The fields are the state shared by these
 * callbacks and the click handlers, so a handler sees whatever the latest completed response
 * stored. Screens opened with request code 100 reload the experience when they return, and
 * checkVersion separately offers a store update when the server lists a newer release.
 */
package com.zenredor.chengguoxy.feature.internship;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentInternshipBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.feature.bean.ExperienceListBean;
import com.zenredor.chengguoxy.feature.bean.GroupingInternshipDefaultBean;
import com.zenredor.chengguoxy.feature.bean.InternshipListBean;
import com.zenredor.chengguoxy.feature.bean.InternshipProjectBean;
import com.zenredor.chengguoxy.feature.bean.ProjectInfoBean;
import com.zenredor.chengguoxy.feature.bean.PunchConfigBean;
import com.zenredor.chengguoxy.feature.bean.TasksBean;
import com.zenredor.chengguoxy.feature.bean.VersionBean;
import com.zenredor.chengguoxy.feature.internship.clockin.ClockHomeActivity;
import com.zenredor.chengguoxy.feature.internship.leave.LeaveHomeActivity;
import com.zenredor.chengguoxy.feature.internship.project.ProjectInfoActivity;
import com.zenredor.chengguoxy.feature.internship.project.ProjectListActivity;
import com.zenredor.chengguoxy.feature.internship.requested.RequestedManagerActivity;
import com.zenredor.chengguoxy.feature.internship.worktags.WorkTagsHomeActivity;
import com.zenredor.chengguoxy.feature.internship.worktags.WorkTasksWebActivity;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.zenredor.chengguoxy.view.adapter.PowerAdapter;
import com.zenredor.chengguoxy.widgets.TopDialogView;
import com.zenredor.chengguoxy.widgets.UpdataDialog;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Views are reached through the inherited binding; initData and setListener are the hooks where
 * this fragment starts its network work.
 */
public class InternshipFragment extends BaseFragment<FragmentInternshipBinding>{

    /**
     * Tiles currently in the grid, in display order. The adapter and the tile click handler both
     * index into this same list by position, so createTagView clears and refills it in place.
     */
    private List<TasksBean> navList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Projects from the last successful project list response; this list also backs the project
     * picker, whose positions index into it.
     */
    private List<InternshipListBean> projectList = new ArrayList<>();
    /**
     * Stays null until the first non-empty project list answer; every project-scoped request
     * builds its URL from it.
     */
    private String projectId;
    private String projectName;
    private String teacherName;
    private String teacherMobile;
    /**
     * Id of the last entry of the experience list; it is passed to the clock-in screen and to the
     * resign screen.
     */
    private String experienceId;
    private List<ExperienceListBean> experienceList = new ArrayList<>();
    /**
     * Server-defined tasks for the current project, appended after the built-in tiles.
     */
    private List<TasksBean> addNavList = new ArrayList<>();
    /**
     * Holds "1" for not started, "2" for in progress and "3" for ended, as set by
     * getExperienceInfo. Only "2" adds the resign tile, and the value is passed to the leave
     * screen.
     */
    private String internshipType;
    /**
     * Grouping info for the current project. It stays null until getGroupInfo succeeds and is
     * handed as-is to the project list and project info screens.
     */
    private GroupingInternshipDefaultBean groupBean;
    /**
     * True when the experience list came back empty; the clock-in, leave and resign tiles then
     * show the add-experience prompt instead of opening their screens.
     */
    private Boolean isNoProjectInfo = false;
    /**
     * Clock-in configuration; the clock-in and leave tiles appear only when it holds a non-blank
     * frequency.
     */
    private PunchConfigBean configBean;


    @Override
    public void initView(View root) {
    }

    @Override
    public void initData() {
        // The version check runs here, independently of the project loading chain.
        checkVersion();
    }

    @Override
    public void setListener() {
        // The first load of the project list happens when listeners are set; its answer starts
        // getInternship once projectId exists.
        getProjectList();
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull to refresh reloads both chains, and getInternship still returns early if no
                // project id has been set yet. finishRefresh is called only from the project list
                // callbacks, so the spinner stops when that request ends, whatever the experience
                // request is doing.
                getProjectList();
                getInternship();
            }
        });
        // Only pull to refresh is used, which is why onLoadMore above is left empty.
        binding.refreshLayout.setEnableLoadMore(false);

        binding.changeText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.setClass(getContext(), ProjectListActivity.class);
                // groupBean may still be null here if the grouping request has not answered yet.
                intent.putExtra("groupBean",groupBean);
                startActivity(intent);
            }
        });

        binding.projectNameRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // With a single project there is nothing to switch to, which matches the arrow
                // image being hidden in that case.
                if (projectList.size() > 1) {
                    showPowerPop();
                }
            }
        });

        binding.messageRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                // Both extras are null until the project list has answered.
                intent.putExtra("projectName",projectName);
                intent.putExtra("projectId",projectId);
                intent.setClass(getContext(),RequestedManagerActivity.class);
                startActivity(intent);
            }
        });

        binding.addProjectRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                // The add-experience dialog uses the same typeStr "0" and request code 100;
                // returning with code 100 reloads the experience in onActivityResult.
                intent.putExtra("typeStr","0");
                intent.setClass(getContext(),ProjectInfoActivity.class);
                intent.putExtra("groupBean",groupBean);
                startActivityForResult(intent,100);
            }
        });

        binding.callTeacherRl.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // The dialog needs both values, and they come from getTasksInfo; before that
                // request answers, the tap does nothing.
                if (!StringUtils.isBlank(teacherMobile)) {
                    if (!StringUtils.isBlank(teacherName)) {
                        showTeacherDialog(teacherMobile,teacherName);
                    }
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs every time the fragment resumes, so the experience and tiles are refreshed after
        // returning from any opened screen. The first time, the project list's answer runs it.
        getInternship();
    }

//    获取项目列表
    private void getProjectList() {
        // The project list URL takes no arguments; every later request is scoped by the id chosen
        // from this list.
        String url = NetApi.getInternshipProjectList();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                // The refresh indicator stops on any answer, including non-200 ones, before the
                // body is parsed.
                binding.refreshLayout.finishRefresh();
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    projectList = gson.fromJson(body,new TypeToken<List<InternshipListBean>>(){}.getType());
                    // An empty list hides the project header and the teacher button and shows the
                    // no-project layout instead. projectId keeps its old value, so getInternship
                    // is not triggered from this branch.
                    if (projectList.size() == 0) {
                        binding.projectNameRl.setVisibility(GONE);
                        binding.projectInfoLL0.setVisibility(GONE);
                        binding.projectInfoLL1.setVisibility(VISIBLE);
                        binding.callTeacherRl.setVisibility(GONE);
                    } else {
                        binding.callTeacherRl.setVisibility(VISIBLE);
                        binding.projectInfoLL0.setVisibility(VISIBLE);
                        binding.projectInfoLL1.setVisibility(GONE);
                        binding.projectNameRl.setVisibility(VISIBLE);

                        // The last entry is the default project when nothing is stored yet.
                        InternshipListBean bean = projectList.get(projectList.size() - 1);
                        // Until now getInternship waited for a project id.
                        boolean experienceWaiting = projectId == null;

                        // With one project it is used directly and nothing is written to
                        // preferences. With several, the stored id and name win when they are not
                        // blank; otherwise the last entry is stored and used. Id and name are
                        // checked separately, so each falls back on its own. For example, with
                        // three projects and nothing stored, the third project's id and name are
                        // saved and shown.
                        if (projectList.size() == 1) {
                            projectId = "" + bean.getId();
                            projectName = "" + bean.getName();
                        } else {
                            if (!StringUtils.isBlank(RxSPTool.getString(requireContext(),Config.SP_ProjectId))) {
                                projectId = RxSPTool.getString(requireContext(),Config.SP_ProjectId);
                            } else {
                                RxSPTool.putString(requireContext(), Config.SP_ProjectId, bean.getId() + "");
                                projectId = "" + bean.getId();
                            }
                            if (!StringUtils.isBlank(RxSPTool.getString(requireContext(),Config.SP_ProjectName))) {
                                projectName = RxSPTool.getString(requireContext(),Config.SP_ProjectName);
                            } else {
                                RxSPTool.putString(requireContext(),Config.SP_ProjectName,bean.getName());
                                projectName = bean.getName();
                            }

                        }



                        binding.projectNameText.setText(projectName);

                        // The arrow hint follows projectNameRl's rule that the picker opens only
                        // when there is more than one project.
                        if (projectList.size() == 1) {
                            binding.projectRightImg.setVisibility(GONE);
                        } else {
                            binding.projectRightImg.setVisibility(VISIBLE);
                        }
                        // Only the first non-empty list starts getInternship from here; after
                        // that, refreshes rely on the onRefresh call and on onResume.
                        if (experienceWaiting) {
                            getInternship();
                        }
                    }
                }
            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

//    获取是否有实习经历
    private void getInternship() {
        // The tiles' requests need the project id; until the project list has set it, that list's
        // answer runs this.
        if (projectId == null) {
            return;
        }
        String url = NetApi.getInternshipsList();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    experienceList = gson.fromJson(body,new TypeToken<List<ExperienceListBean>>(){}.getType());

                    // A non-empty list means an experience exists, and its last entry is taken as
                    // the current one.
                    if (experienceList.size() != 0) {
                        binding.internshipLl0.setVisibility(VISIBLE);
                        binding.internshipLl1.setVisibility(GONE);

                        ExperienceListBean bean = experienceList.get(experienceList.size() - 1);

                        // getExperienceInfo and getTasksInfo are separate requests started back to
                        // back, with no order between their answers. internshipType, which
                        // createTagView reads, is set only by the experience request.
                        getExperienceInfo(bean.getId() + "");
                        experienceId = bean.getId() + "";
                        // Reset here so that an earlier empty list no longer makes the built-in
                        // tiles show the prompt.
                        isNoProjectInfo = false;
                        getTasksInfo();
                    } else {
                        binding.internshipLl0.setVisibility(GONE);
                        binding.internshipLl1.setVisibility(VISIBLE);
                        // Tiles are still loaded without an experience so that server tasks remain
                        // usable; createTagView leaves out the resign tile in this case.
                        isNoProjectInfo = true;
                        getTasksInfo();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
            }
        });
    }

//    获取实习经历
    private void getExperienceInfo(String id) {
        String url = NetApi.getProjectInfo(id);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    ProjectInfoBean bean = gson.fromJson(body,ProjectInfoBean.class);

                    // Only the exact approval value "rejected" shows the not-passed image; any
                    // other value hides it.
                    binding.noPassImage.setVisibility(bean.getApproval().equals("rejected") ? VISIBLE : GONE);

                    // The status comes from the dates. A non-blank end means ended ("3"). Without
                    // an end, TimeUtils.TimeCompare on the start chooses between in progress ("2",
                    // when it returns true) and not started ("1"). The shown period is the start
                    // alone, or "start-end" once ended.
                    if (StringUtils.isBlank(bean.getEnd())) {
                        if (TimeUtils.TimeCompare(bean.getStart())) {
                            internshipType = "2";
                            binding.projectTime.setText(bean.getStart());
                            // The three labels read "internship in progress", "internship not yet
                            // started" and "internship ended".
                            binding.statueText.setText("实习进行中");
                        } else {
                            internshipType = "1";
                            binding.projectTime.setText(bean.getStart());
                            binding.statueText.setText("实习待开始");
                        }
                    } else {
                        internshipType = "3";
                        binding.projectTime.setText(bean.getStart()+"-"+bean.getEnd());
                        binding.statueText.setText("实习已结束");
                    }

                    binding.companyNameText.setText(bean.getEmployer());
                    // With a position the street is shown; without one the alternative address row
                    // addressRl2 is shown instead.
                    if (bean.getPosition() != null) {
                        binding.addressText.setVisibility(VISIBLE);
                        binding.addressRl2.setVisibility(GONE);
                        binding.addressText.setText(bean.getPosition().getStreet());
                    } else {
                        binding.addressText.setVisibility(GONE);
                        binding.addressRl2.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
            }
        });
    }

    private void getTasksInfo() {
        String url = NetApi.getInternshipProject(projectId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    InternshipProjectBean bean = gson.fromJson(body,InternshipProjectBean.class);
                    System.out.println(bean.getName());
                    // Teacher name and phone feed the call-teacher button.
                    teacherName = bean.getTeacherName();
                    teacherMobile = bean.getTeacherMobile();
                    // Grouping is fetched only after a 200 here, and the chain does not wait for
                    // it; groupBean simply fills in when that answer arrives.
                    getGroupInfo();
                }
                // The chain continues to the punch config on any status, and onError does the
                // same, so the tiles are still built when this request fails.
                getPunchInfo();
            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
                getPunchInfo();
            }
        });
    }

//    获取打卡配置信息
    private void getPunchInfo() {
        String url = NetApi.getPunchConfig(projectId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    // On a non-200 answer or an error, configBean keeps whatever it held before,
                    // and the chain moves on to the task list either way.
                    configBean = gson.fromJson(body,PunchConfigBean.class);
                }
                getTasksInfoList();
            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
                getTasksInfoList();
            }
        });
    }

    private void getTasksInfoList() {
        // Cleared before the request; on a 200 the parsed list replaces it.
        addNavList.clear();
        String url = NetApi.getProjectTasks(projectId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    addNavList = new ArrayList<>();
                    addNavList = gson.fromJson(body,new TypeToken<List<TasksBean>>(){}.getType());
                    // Only a 200 rebuilds the grid; on any other answer or an error, the tiles
                    // already shown stay.
                    createTagView(addNavList);
                }
            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
            }
        });
    }

    private void getGroupInfo() {
        String url = NetApi.getProjectGrouping(projectId);
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                if (statusCode == 200) {
                    Gson gson = new Gson();
                    groupBean = gson.fromJson(body,GroupingInternshipDefaultBean.class);
                    System.out.println(groupBean);
                }

            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
            }
        });
    }

    /**
     * Rebuilds the grid in a fixed order. Clock-in and leave come first when configBean has a
     * frequency, then the server tasks from list, then the resign tile when an experience exists
     * and internshipType is "2". For example, a set frequency, three server tasks and an
     * internship in progress give six tiles, laid out four per row.
     */
    private void createTagView(List<TasksBean> list) {
        navList.clear();

        List<TasksBean> listBean = new ArrayList<>();
        // The built-in tiles are clock-in, leave and, below, resign; they carry navTypeStr "1",
        // "2" and "5", which the click handler and the adapter use to tell them apart from server
        // tasks.
        TasksBean clockInBean = new TasksBean();
        clockInBean.setName("打卡");
        clockInBean.setId(1);
        clockInBean.setLogoEnum(1);
        clockInBean.setNavTypeStr("1");
        TasksBean leaveBean = new TasksBean();
        leaveBean.setName("请假");
        leaveBean.setId(2);
        leaveBean.setLogoEnum(2);
        leaveBean.setNavTypeStr("2");

        if (configBean != null) {
            if (!StringUtils.isBlank(configBean.getFrequency())) {
                listBean.add(clockInBean);
                listBean.add(leaveBean);
            }
        }
        navList.addAll(listBean);

        if (list != null) {
            navList.addAll(list);
        }

        if (!isNoProjectInfo) {
            if ("2".equals(internshipType)) {
                TasksBean resignBean = new TasksBean();
                resignBean.setName("离职");
                resignBean.setId(5);
                resignBean.setLogoEnum(5);
                resignBean.setNavTypeStr("5");
                navList.add(resignBean);
            }
        }

        // A new layout manager and a new adapter are made on every rebuild.
        binding.tagsRecyclerView.setLayoutManager(new GridLayoutManager(getContext(),4));
        myAdapter = new MyAdapter(R.layout.item_worktags,navList);
        binding.tagsRecyclerView.setAdapter(myAdapter);
        myAdapter.setOnItemClickListener(new NewItemClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                // id is used only when a server task opens WorkTagsHomeActivity.
                String id = navList.get(position).getId() + "";
                System.out.println(id);
                String navTypeStr = navList.get(position).getNavTypeStr();

                // An empty navTypeStr marks a server task. An external one opens its link in
                // WorkTasksWebActivity; any other opens WorkTagsHomeActivity with its id.
                if (StringUtils.isEmpty(navTypeStr)) {
                    if (navList.get(position).getIsExternal()) {
                        Intent intent = new Intent(getContext(), WorkTasksWebActivity.class);
                        intent.putExtra("url",navList.get(position).getExternalLink());
                        intent.putExtra("tasksName",navList.get(position).getName());
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getContext(), WorkTagsHomeActivity.class);
                        intent.putExtra("tasksId",id);
                        intent.putExtra("tasksName",navList.get(position).getName());
                        startActivity(intent);
                    }
                } else {
                    // Built-in tiles need an experience; without one the prompt to add one is
                    // shown.
                    if (isNoProjectInfo) {
                        showAddExperienceDialog();
                        return;
                    }
                    if (navTypeStr.equals("1")) {
                        Intent intent = new Intent(getContext(), ClockHomeActivity.class);
                        intent.putExtra("projectId",projectId);
                        intent.putExtra("experienceId",experienceId);
                        startActivity(intent);
                    }
                    if (navTypeStr.equals("2")) {
                        Intent intent = new Intent(getContext(), LeaveHomeActivity.class);
                        intent.putExtra("internshipType",internshipType);
                        startActivity(intent);
                    }
                    // Resign opens ProjectInfoActivity with typeStr "3" and the current experience
                    // id; its result with request code 100 reloads the experience.
                    if (navTypeStr.equals("5")) {
                        Intent intent = new Intent();
                        intent.putExtra("typeStr","3");
                        intent.putExtra("id",experienceId);
                        intent.setClass(getContext(),ProjectInfoActivity.class);
                        startActivityForResult(intent,100);
                    }
                }
            }
        });
    }

    /**
     * Asks the user to add an experience. Confirming opens the same screen as the add-project
     * button, with typeStr "0" and request code 100.
     */
    private void showAddExperienceDialog() {
        Dialog dialog = new Dialog(requireContext());
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_addexperience,null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setContentView(view);
        // ColorDrawable(0) is a fully transparent color, so only the inflated layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();

        TextView sure = dialog.findViewById(R.id.sure_Text);
        TextView cancel = dialog.findViewById(R.id.cancel_Text);

        sure.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("typeStr","0");
                intent.setClass(getContext(),ProjectInfoActivity.class);
                intent.putExtra("groupBean",groupBean);
                startActivityForResult(intent,100);
            }
        });

        cancel.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }
        });

    }

//    显示projectList
    private void showPowerPop() {
        // The project picker lists projectList in a top dialog, titled with the stored project
        // name.
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_power_list, null);
        TopDialogView projectDialog = new TopDialogView(getContext() ,view);

        TextView titleText = view.findViewById(R.id.projectName_Text);
        titleText.setText(RxSPTool.getString(requireContext(), Config.SP_ProjectName));

        RecyclerView projectRecyclerView = view.findViewById(R.id.recy_pop_power);
        projectRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PowerAdapter projectAdapter = new PowerAdapter(projectList, getContext());
        projectRecyclerView.setAdapter(projectAdapter);
        // Picking a project saves its id and name to preferences, so getProjectList keeps the
        // choice on later loads. It then reruns the project-scoped chain through getTasksInfo; the
        // experience list is not requested again here.
        projectAdapter.setOnClickListener(new PowerAdapter.onClickListener() {
            @Override
            public void itemOnClick(int position, View view) {

                InternshipListBean projectBean = projectList.get(position);
                System.out.println(projectBean.getName());
                binding.projectNameText.setText(projectBean.getName());
                RxSPTool.putString(requireContext(), Config.SP_ProjectId, projectBean.getId().toString());
                RxSPTool.putString(requireContext(), Config.SP_ProjectName, projectBean.getName());
                projectId = projectBean.getId().toString();
                projectName = projectBean.getName();
                projectDialog.dismiss();
                getTasksInfo();
            }
        });

        // The arrow image in the header closes the picker without changing the project.
        ImageView rightImage = view.findViewById(R.id.name_rightImg);
        rightImage.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                projectDialog.dismiss();
            }
        });
        projectDialog.show();

    }

    /**
     * Shows the teacher's name and phone, separated by one space, with a call button and a close
     * button.
     */
    private void showTeacherDialog(String phoneStr, String nameStr) {
        Dialog dialog = new Dialog(requireContext());
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_hujiaolaoshi, null);

        TextView bodyText = view.findViewById(R.id.text_Phone);
        String text = nameStr + " " + phoneStr;
        bodyText.setText(text);
        ImageView closeImg = view.findViewById(R.id.iv_close);
        TextView callText = view.findViewById(R.id.text_Call);
        callText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // ACTION_DIAL opens the dialer with the number filled in; the user still places
                // the call.
                Intent intent = new Intent( Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phoneStr);
                intent.setData(data);
                view.getContext().startActivity(intent);
                dialog.dismiss();
            }
        });

        closeImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }
        });

        dialog.setContentView(view);
        dialog.show();
    }

    /**
     * Request code 100 is used by the add-project button, the add-experience dialog and the resign
     * tile. Any result code reloads the experience and, through it, the tiles.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            getInternship();
        }
    }

    /**
     * Binds one tile: it sets the name, then picks an icon by logoEnum for server tasks or by
     * navTypeStr for built-in tiles.
     */
    static class MyAdapter extends BaseQuickAdapter<TasksBean,BaseViewHolder> {
        MyAdapter(int layoutResId, @Nullable List<TasksBean> data){
            super(layoutResId,data);

        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, TasksBean item) {
            helper.setText(R.id.tv_menu_text,item.getName());

            // Server tasks never show the red dot tags_Img. logoEnum values 0 to 12 pick task_item
            // icons, with 3 using task_item4 and 4 using task_item3; other values set no icon
            // here.
            if (StringUtils.isEmpty(item.getNavTypeStr())) {
                helper.setGone(R.id.tags_Img,true);

                if (item.getLogoEnum() == 0) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item0);
                }
                if (item.getLogoEnum() == 1) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item1);
                }
                if (item.getLogoEnum() == 2) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item2);
                }
                if (item.getLogoEnum() == 3) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item4);
                }
                if (item.getLogoEnum() == 4) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item3);
                }
                if (item.getLogoEnum() == 5) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item5);
                }
                if (item.getLogoEnum() == 6) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item6);
                }
                if (item.getLogoEnum() == 7) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item7);
                }
                if (item.getLogoEnum() == 8) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item8);
                }
                if (item.getLogoEnum() == 9) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item9);
                }
                if (item.getLogoEnum() == 10) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item10);
                }
                if (item.getLogoEnum() == 11) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item11);
                }
                if (item.getLogoEnum() == 12) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.task_item12);
                }

            } else {

                // Only the clock-in tile can show the red dot, when its item reports isShowRed;
                // every other built-in type hides it.
                if (item.getNavTypeStr().equals("1")) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.work_item0);
                    if (item.isShowRed()) {
                        helper.setVisible(R.id.tags_Img,true);
                    } else {
                        helper.setGone(R.id.tags_Img,true);
                    }
                }

                if (item.getNavTypeStr().equals("2")) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.work_item1);
                    helper.setGone(R.id.tags_Img,true);
                }

                if (item.getNavTypeStr().equals("3")) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.work_item2);
                    helper.setGone(R.id.tags_Img,true);
                }

                if (item.getNavTypeStr().equals("4")) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.work_item3);
                    helper.setGone(R.id.tags_Img,true);
                }

                if (item.getNavTypeStr().equals("5")) {
                    helper.setImageResource(R.id.iv_menu_icon,R.mipmap.work_item4);
                    helper.setGone(R.id.tags_Img,true);
                }

            }

        }
    }

    /**
     * Clears the stored phone, token and project id and name, then opens LoginActivity through
     * RxActivityTool.skipActivityAndFinishAll.
     */
    private void logoutClick() {
        RxSPTool.remove(requireContext(),Config.SP_Phone);
        RxSPTool.remove(requireContext(),Config.SP_TOKEN);
        RxSPTool.remove(requireContext(),Config.SP_ProjectId);
        RxSPTool.remove(requireContext(),Config.SP_ProjectName);
        RxActivityTool.skipActivityAndFinishAll(requireContext(), LoginActivity.class);
    }

    /**
     * Asks the server, with the argument "1", for the version list. Only lists of one or two
     * entries are handled; any other size shows nothing.
     */
    private void checkVersion() {
        String url = NetApi.getVersion("1");
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int statusCode) throws Exception {
                System.out.println(body);
                if (statusCode == 200) {
                    List<VersionBean> list = new ArrayList<>();
                    Gson gson = new Gson();
                    list = gson.fromJson(body,new TypeToken<List<VersionBean>>(){}.getType());
                    System.out.println(list);

                    if (list.size() == 1) {
                        VersionBean bean = list.get(0);
                        // The installed version is the versionName reported by the package
                        // manager.
                        String versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(),0).versionName;
                        System.out.println(versionName);

                        // The server version is built as "major.minor.release"; for example 2, 3
                        // and 1 give "2.3.1". The dialog shows only when the installed version
                        // compares lower and the entry is not under censorship.
                        String serverVersion = bean.getMajor() + "." + bean.getMinor() + "." + bean.getRelease();
                        int compareResult = compareVersion(versionName,serverVersion);
                        System.out.println(compareResult);

                        if (compareResult < 0) {
                            if (!bean.getUnderCensorship()) {
                                showUpdateDialog(bean.getDescription());
                            }
                        }
                    }

                    if (list.size() == 2) {
                        String versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(),0).versionName;
                        VersionBean bean0 = list.get(0);
                        VersionBean bean1 = list.get(1);
                        System.out.println(versionName);

                        // With two entries, if the first is under censorship the second becomes
                        // the comparison target, still subject to its own censorship flag.
                        // Otherwise the first entry is used, and its flag is already known to be
                        // false.
                        if (bean0.getUnderCensorship()) {
                            String serverVersion = bean1.getMajor() + "." + bean1.getMinor() + "." + bean1.getRelease();
                            int compareResult = compareVersion(versionName,serverVersion);
                            System.out.println(compareResult);
                            if (compareResult < 0) {
                                if (!bean1.getUnderCensorship()) {
                                    showUpdateDialog(bean1.getDescription());
                                }
                            }
                        } else {
                            String serverVersion = bean0.getMajor() + "." + bean0.getMinor() + "." + bean0.getRelease();
                            int compareResult = compareVersion(versionName,serverVersion);
                            System.out.println(compareResult);
                            if (compareResult < 0) {
                                showUpdateDialog(bean0.getDescription());
                            }
                        }
                    }


                }
            }

            @Override
            public void onError(String msg) {
                System.out.println(msg);
            }
        });
    }

    /**
     * Compares dotted versions segment by segment as integers and returns a negative, zero or
     * positive difference. For example, "1.2.10" against "1.3.0" stops at the second segment with
     * 2 - 3 = -1. "1.2" against "1.2.0" ties on the shared segments and falls back to length, 2 -
     * 3 = -1, so the shorter one counts as lower.
     */
    private int compareVersion(String version1, String version2) {
        // The limit -1 keeps trailing empty segments, so "1.2." splits into three parts and the
        // empty one counts as 0.
        String[] versionArr1 = version1.split("\\.",-1);
        String[] versionArr2 = version2.split("\\.",-1);

        int minLen = Math.min(versionArr1.length,versionArr2.length);
        int diff = 0;
        for (int i = 0; i < minLen; i++) {
            // Non-empty segments must be plain decimal integers; Integer.parseInt throws
            // NumberFormatException on a segment such as "2-beta".
            int v1 = "".equals(versionArr1[i])? 0 : Integer.parseInt(versionArr1[i]);
            int v2 = "".equals(versionArr2[i])? 0 : Integer.parseInt(versionArr2[i]);
            diff = v1 - v2;
            if (diff != 0) {
                break;
            }
        }
        diff = (diff != 0) ? diff : versionArr1.length - versionArr2.length;
        return diff;
    }

    private void showUpdateDialog(String content) {
        @SuppressLint("InflateParams") View view = LayoutInflater.from(getContext()).inflate(R.layout.popwindow, null);
        final UpdataDialog popWindow = new UpdataDialog(getContext(), view, false,content);
        popWindow.show();

        TextView leftText = view.findViewById(R.id.left_Text);
        TextView rightText = view.findViewById(R.id.right_Text);
        leftText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                popWindow.dismiss();
            }
        });

        rightText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                popWindow.dismiss();
                try {
                    String str = "market://details?id=" + "com.zenredor.chengguoxy";
                    Uri uri = Uri.parse(str);
                    Intent intent = new Intent(Intent.ACTION_VIEW,uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

}
