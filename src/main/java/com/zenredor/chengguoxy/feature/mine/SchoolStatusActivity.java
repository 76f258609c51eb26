/*
 * Shows the signed-in student's enrollment record fetched from the server. setListener starts a
 * GET to the student-info endpoint. On success the callback parses the JSON body with Gson into a
 * UserInfoBean and writes the college, name and student number into the layout. The klass value
 * then decides how many of the three class-path rows, and their divider lines, are visible, and
 * which labels they carry.
 */
package com.zenredor.chengguoxy.feature.mine;

import android.view.View;

import com.zenredor.chengguoxy.databinding.ActivitySchoolStatusBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.UserInfoBean;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.google.gson.Gson;

public class SchoolStatusActivity extends BaseActivity<ActivitySchoolStatusBinding> {

    @Override
    public void initData() {

    }

    @Override
    public void initView(View view) {
        viewBinding.navView.tvTitle.setText("学籍信息");
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });

    }

    @Override
    public void setListener() {
        // Only the request starts here; the views are filled later, inside the callback, once the
        // response arrives.
        getUserInfo();
    }

    private void getUserInfo() {
        String url = NetApi.getStudentInfo();
        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                // 获取基本信息
                System.out.println(result);
                // Only code 200 is parsed. Any other code leaves the fields as the layout defines
                // them, although the raw result is still printed above.
                if (code == 200) {
                    Gson gson = new Gson();
                    // fromJson throws on malformed JSON, and because onSuccess declares throws
                    // Exception, that failure passes up to whoever invokes this callback.
                    UserInfoBean userInfoBean = gson.fromJson(result, UserInfoBean.class);
                    viewBinding.schoolText.setText(userInfoBean.getCollegeName());
                    viewBinding.name.setText(userInfoBean.getName());
                    viewBinding.sid.setText(userInfoBean.getSid());


                    // klass is the number of levels in klassPath. Each branch shows that many rows
                    // and hides the rest; a value outside 1 to 3 matches no branch and leaves the
                    // rows as laid out. Example: klass 2 shows rows 0 and 1, labelled major and
                    // class, and hides row 2 and line3.
                    if (userInfoBean.getKlass() == 1) {//没有专业
                        viewBinding.klassPathRl0.setVisibility(View.VISIBLE);
                        viewBinding.line1.setVisibility(View.VISIBLE);
                        viewBinding.klassPathRl1.setVisibility(View.GONE);
                        viewBinding.line2.setVisibility(View.GONE);
                        viewBinding.klassPathRl2.setVisibility(View.GONE);
                        viewBinding.line3.setVisibility(View.GONE);
                        viewBinding.klassPathName0.setText("班级");
                        // With a single level, the only path entry is the class itself.
                        viewBinding.klassPathText0.setText(userInfoBean.getKlassPath().get(0));
                    }
                    if (userInfoBean.getKlass() == 2) {//有专业
                        viewBinding.klassPathRl0.setVisibility(View.VISIBLE);
                        viewBinding.line1.setVisibility(View.VISIBLE);

                        viewBinding.klassPathRl1.setVisibility(View.VISIBLE);
                        viewBinding.line2.setVisibility(View.VISIBLE);

                        viewBinding.klassPathRl2.setVisibility(View.GONE);
                        viewBinding.line3.setVisibility(View.GONE);

                        viewBinding.klassPathName0.setText("专业");
                        viewBinding.klassPathText0.setText(userInfoBean.getKlassPath().get(0));
                        viewBinding.klassPathName1.setText("班级");
                        viewBinding.klassPathText1.setText(userInfoBean.getKlassPath().get(1));

                    }
                    // klassPath is read widest first: index 0 is the college, 1 the major and 2
                    // the class. A path with fewer entries than klass fails at get().
                    if (userInfoBean.getKlass() == 3) {//有专业和系
                        viewBinding.klassPathRl0.setVisibility(View.VISIBLE);
                        viewBinding.line1.setVisibility(View.VISIBLE);

                        viewBinding.klassPathRl1.setVisibility(View.VISIBLE);
                        viewBinding.line2.setVisibility(View.VISIBLE);

                        viewBinding.klassPathRl2.setVisibility(View.VISIBLE);
                        viewBinding.line3.setVisibility(View.VISIBLE);

                        viewBinding.klassPathName0.setText("学院");
                        viewBinding.klassPathText0.setText(userInfoBean.getKlassPath().get(0));

                        viewBinding.klassPathName1.setText("专业");
                        viewBinding.klassPathText1.setText(userInfoBean.getKlassPath().get(1));

                        viewBinding.klassPathName2.setText("班级");
                        viewBinding.klassPathText2.setText(userInfoBean.getKlassPath().get(2));

                    }
                }
            }

            @Override
            public void onError(String error) {
                // Errors are only printed, so the screen keeps its unfilled fields.
                System.out.println(error);
            }
        });
    }


    @Override
    protected ActivitySchoolStatusBinding getViewBinding() {
        // attachToParent is true, so this layout is added under the base layout's root rather than
        // replacing it.
        return ActivitySchoolStatusBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }
}
