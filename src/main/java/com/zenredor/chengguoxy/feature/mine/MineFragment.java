/*
 * Profile tab that loads the student's info from the server and shows name, phone, school and
 * class path. getUserInfo runs on every onResume and on pull-to-refresh. A 200 reply is parsed
 * with Gson into infoBean, which setSchoolInfo then reads. A 403 reply calls logoutClick to clear
 * stored login data and return to the login screen. The settings icon opens SettingActivity with
 * the stored phone passed as the mobile extra.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.content.Intent;
import android.view.View;

import com.zenredor.chengguoxy.databinding.FragmentMineBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.feature.bean.UserInfoBean;
import com.zenredor.chengguoxy.feature.login.LoginActivity;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.UserConfig;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.RxSPTool;

public class MineFragment extends BaseFragment<FragmentMineBinding> {

    /**
     * Last parsed profile; set only by a 200 reply, and setSchoolInfo relies on it being set
     * first.
     */
    private UserInfoBean infoBean;

    @Override
    public void initView(View view) {
        // Pull-to-refresh reloads the profile; load-more is switched off below and its handler is
        // empty.
        binding.refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getUserInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
        //设置
        binding.setImage.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent();
                intent.setClass(getContext(), SettingActivity.class);
                // The phone comes from preferences, which getUserInfo updates on each successful
                // load.
                intent.putExtra("mobile", RxSPTool.getString(getContext(), Config.SP_Phone));
                startActivity(intent);
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the tab current after returning from settings or other
        // screens.
        getUserInfo();
    }

    @Override
    public void setListener() {

    }

    private void getUserInfo() {
        String url = NetApi.getStudentInfo();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String body, int code) throws Exception {
                System.out.println(body);
                // The refresh spinner is stopped on every reply, whatever the code, and also on
                // error.
                binding.refreshLayout.finishRefresh();
                if (code == 200) {
                    Gson gson = new Gson();
                    infoBean = gson.fromJson(body, UserInfoBean.class);
                    binding.nameText.setText(infoBean.getName());
                    binding.phoneText.setText(infoBean.getMobile());
                    // The displayed name is then replaced by the one held in UserConfig, and the
                    // saved phone also comes from UserConfig, not from infoBean.
                    binding.nameText.setText(UserConfig.getInstance().getName());
                    RxSPTool.putString(requireContext(), Config.SP_Phone, UserConfig.getInstance().getMobile());
                    setSchoolInfo();
                }
                if (code == 403) {
                    logoutClick();
                }
            }

            @Override
            public void onError(String str) {
                System.out.println(str);
                binding.refreshLayout.finishRefresh();
            }
        });
    }

    /**
     * klassPath is read from the top level down: 3 entries fill department, major and class; 2
     * fill major and class and hide the department line; 1 shows only the class. Any other size
     * leaves those three lines as they were.
     */
    private void setSchoolInfo() {
        binding.messageText0.setText("学校：" + infoBean.getCollegeName());

        if (infoBean.getKlassPath().size() == 1) {
            binding.messageText1.setVisibility(View.GONE);
            binding.messageText2.setVisibility(View.GONE);
            binding.messageText3.setVisibility(View.VISIBLE);
            binding.messageText3.setText("班级：" + infoBean.getKlassPath().get(0));
        }
        if (infoBean.getKlassPath().size() == 2) {
            binding.messageText1.setVisibility(View.GONE);
            binding.messageText2.setVisibility(View.VISIBLE);
            binding.messageText3.setVisibility(View.VISIBLE);
            binding.messageText2.setText("专业：" + infoBean.getKlassPath().get(0));
            binding.messageText3.setText("班级：" + infoBean.getKlassPath().get(1));
        }
        if (infoBean.getKlassPath().size() == 3) {
            binding.messageText1.setVisibility(View.VISIBLE);
            binding.messageText2.setVisibility(View.VISIBLE);
            binding.messageText3.setVisibility(View.VISIBLE);
            binding.messageText1.setText("院系：" + infoBean.getKlassPath().get(0));
            binding.messageText2.setText("专业：" + infoBean.getKlassPath().get(1));
            binding.messageText3.setText("班级：" + infoBean.getKlassPath().get(2));
        }
        // The student number line is set whatever the path length.
        binding.messageText4.setText("学号：" + infoBean.getSid());
    }

    private void logoutClick() {
        // Removes phone, token, project id and project name from preferences, then opens
        // LoginActivity and finishes all activities so back cannot return here.
        RxSPTool.remove(requireContext(), Config.SP_Phone);
        RxSPTool.remove(requireContext(), Config.SP_TOKEN);
        RxSPTool.remove(requireContext(), Config.SP_ProjectId);
        RxSPTool.remove(requireContext(), Config.SP_ProjectName);
        RxActivityTool.skipActivityAndFinishAll(requireContext(), LoginActivity.class);
    }

}
