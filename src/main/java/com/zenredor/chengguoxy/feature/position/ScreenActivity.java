/*
 * Builds a job filter screen from an outer list of four section headers, each showing a nested
 * two-column grid of selectable tags. The activity owns the four tag lists and passes the same
 * list objects to MyAdapter. Clicks in the nested grids change those models directly, and
 * onActivityResult rewrites the address list and refreshes the outer adapter. Each section allows
 * one choice: clicking a tag sets its choose flag and clears the flags of the others. The address
 * row opens ChooseAddressActivity with request code 120, and a successful result replaces the
 * second address tag with the returned name.
 */
package com.zenredor.chengguoxy.feature.position;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityScreenBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.screeningModel;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.zenredor.chengguoxy.utlis.NewOnItemChildClickListener;

import java.util.ArrayList;
import java.util.List;

public class ScreenActivity extends BaseActivity<ActivityScreenBinding> {
    /**
     * Section headers in display order; MyAdapter.convert matches these exact strings to pick a
     * tag list, so any text change here must be made there too.
     */
    private List<String> sectionNameArray = new ArrayList<>();
    /**
     * Address tags, shared by reference with MyAdapter; onActivityResult clears and refills this
     * same object, so it must never be reassigned.
     */
    private List<screeningModel> addressList = new ArrayList<>();
    /**
     * Degree, job type and salary tags, also held by reference in MyAdapter and changed in place
     * by its click handlers.
     */
    private List<screeningModel> degreesList = new ArrayList<>();
    private List<screeningModel> typeList = new ArrayList<>();
    private List<screeningModel> salaryList = new ArrayList<>();
    /**
     * Outer adapter, created in initData and refreshed by onActivityResult after an address is
     * picked.
     */
    private MyAdapter myAdapter;

    @Override
    public void initView(View mainView) {
        // Back arrow behaves like the system back key.
        viewBinding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        viewBinding.navView.tvTitle.setText("筛选");
    }

    @Override
    public void initData() {
        //第一部分
        sectionNameArray.add("职位地点");
        sectionNameArray.add("学历要求");
        sectionNameArray.add("职位类型");
        sectionNameArray.add("月薪范围");
        // Fills the four tag lists before the adapter is built, so the first layout pass already
        // has tags to show.
        getScreenInfo();
        // A one-column grid works as a plain vertical list of sections.
        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        // Passes the activity's lists themselves, so later changes to them show up after a notify
        // call.
        myAdapter = new MyAdapter(R.layout.item_screening_bgview, sectionNameArray, addressList, degreesList, typeList, salaryList);
        viewBinding.recyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();
        // 选择监听
        viewBinding.chooseText0.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                viewBinding.chooseText0.setTextColor(Color.parseColor("#ffff7a33"));
                viewBinding.chooseText1.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText2.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText3.setTextColor(Color.parseColor("#333333"));
            }
        });
        viewBinding.chooseText1.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                viewBinding.chooseText1.setTextColor(Color.parseColor("#ffff7a33"));
                viewBinding.chooseText0.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText2.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText3.setTextColor(Color.parseColor("#333333"));
            }
        });
        viewBinding.chooseText2.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                viewBinding.chooseText2.setTextColor(Color.parseColor("#ffff7a33"));
                viewBinding.chooseText0.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText1.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText3.setTextColor(Color.parseColor("#333333"));
            }
        });
        viewBinding.chooseText3.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                viewBinding.chooseText3.setTextColor(Color.parseColor("#ffff7a33"));
                viewBinding.chooseText0.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText1.setTextColor(Color.parseColor("#333333"));
                viewBinding.chooseText2.setTextColor(Color.parseColor("#333333"));
            }
        });
        // Receives callbacks from every nested tag grid, each with value 1; this handler does
        // nothing with them.
        myAdapter.setSubClickListener(new MyAdapter.SubClickListener() {
            @Override
            public void onTagClick(Context mContext, String typeId, int position) {
            }
        });
        viewBinding.clearText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {

            }
        });
        // Submit closes the screen the same way as the back arrow.
        viewBinding.submitText.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });
        // The address row id must be registered for the adapter to report child clicks on it; only
        // the location section leaves that row visible.
        myAdapter.addChildClickViewIds(R.id.address_Rl);
        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (view.getId() == R.id.address_Rl) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, ChooseAddressActivity.class);
                    // Request code 120 is the value onActivityResult checks for.
                    startActivityForResult(intent, 120);
                }
            }
        });
    }

    /**
     * Appends the default tags to each list, with the first tag of each list chosen, for example
     * "不限" for degrees and salary. It adds rather than replaces, so calling it twice would
     * duplicate every tag.
     */
    private void getScreenInfo() {
        screeningModel model1 = new screeningModel();
        model1.setChoose(true);
        model1.setTagName("GPS定位");
        screeningModel model2 = new screeningModel();
        model2.setChoose(false);
        model2.setTagName("自选");
        addressList.add(model1);
        addressList.add(model2);


        screeningModel model3 = new screeningModel();
        model3.setChoose(true);
        model3.setTagName("不限");
        screeningModel model4 = new screeningModel();
        model4.setChoose(false);
        model4.setTagName("中专");
        screeningModel model5 = new screeningModel();
        model5.setChoose(false);
        model5.setTagName("大专");
        screeningModel model6 = new screeningModel();
        model6.setChoose(false);
        model6.setTagName("本科");
        screeningModel model7 = new screeningModel();
        model7.setChoose(false);
        model7.setTagName("硕士");
        screeningModel model8 = new screeningModel();
        model8.setChoose(false);
        model8.setTagName("博士");
        degreesList.add(model3);
        degreesList.add(model4);
        degreesList.add(model5);
        degreesList.add(model6);
        degreesList.add(model7);
        degreesList.add(model8);
        // 兼职全职
        screeningModel model9 = new screeningModel();
        model9.setChoose(true);
        model9.setTagName("全职");
        screeningModel model10 = new screeningModel();
        model10.setChoose(false);
        model10.setTagName("兼职");
        typeList.add(model9);
        typeList.add(model10);
        //  薪资
        screeningModel model11 = new screeningModel();
        model11.setChoose(true);
        model11.setTagName("不限");
        screeningModel model12 = new screeningModel();
        model12.setChoose(false);
        model12.setTagName("5K以下");
        screeningModel model13 = new screeningModel();
        model13.setChoose(false);
        model13.setTagName("5-10K");
        screeningModel model14 = new screeningModel();
        model14.setChoose(false);
        model14.setTagName("10-15K");
        screeningModel model15 = new screeningModel();
        model15.setChoose(false);
        model15.setTagName("15-20K");
        screeningModel model16 = new screeningModel();
        model16.setChoose(false);
        model16.setTagName("20K以上");
        salaryList.add(model11);
        salaryList.add(model12);
        salaryList.add(model13);
        salaryList.add(model14);
        salaryList.add(model15);
        salaryList.add(model16);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected ActivityScreenBinding getViewBinding() {
        // Inflates the screen's layout into the base activity's root view, attaching it there.
        return ActivityScreenBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }


    /**
     * Outer adapter whose rows are header strings; convert picks the tag list by exact header text
     * and builds a new nested adapter and click listener on every bind.
     */
    private static class MyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        List<screeningModel> newAddressList = new ArrayList<>();
        List<screeningModel> newDegreesList = new ArrayList<>();
        List<screeningModel> newTypeList = new ArrayList<>();
        List<screeningModel> newSalaryList = new ArrayList<>();
        private SubClickListener subClickListener;

        /**
         * The constructor replaces the empty default lists with the caller's lists, keeping the
         * references rather than copies.
         */
        MyAdapter(@LayoutRes int layoutResId, @Nullable List data, List<screeningModel> curAddressList, List<screeningModel> curDegreesList, List<screeningModel> curTypeList, List<screeningModel> curSalaryList) {
            super(layoutResId, data);
            newAddressList = curAddressList;
            newDegreesList = curDegreesList;
            newTypeList = curTypeList;
            newSalaryList = curSalaryList;
        }

        public void setSubClickListener(SubClickListener subClickListener) {
            this.subClickListener = subClickListener;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, String item) {
            holder.setText(R.id.screeningname_Text, item);
            // Every branch sets the visibility of both screen_message and address_Rl, because
            // recycled holders would otherwise keep the visibility set by another section.
            if (item.equals("职位地点")) {
                holder.setGone(R.id.screen_message, true);
                holder.setVisible(R.id.address_Rl, true);
                RecyclerView recyclerView = holder.getView(R.id.screeningRV);
                // Tags are laid out two per row.
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                MyAdapter2 myAdapter2 = new MyAdapter2(R.layout.item_screen_choose, newAddressList,11);
                recyclerView.setAdapter(myAdapter2);
                myAdapter2.setOnItemClickListener(new NewItemClickListener() {

                    public Context mContext ;
                    @Override
                    protected void onSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Single-choice update: for position 1 among the two address tags, tag 0
                        // gets choose false and tag 1 gets true. The listener is called once, for
                        // the chosen tag, with its id turned into a string.
                        for (int i = 0; i < newAddressList.size(); i++) {
                            screeningModel curModel = newAddressList.get(i);
                            if (i == position) {
                                curModel.setChoose(true);
                                if (subClickListener != null) {
                                    subClickListener.onTagClick(mContext, curModel.getId()+"",1);
                                }
                            } else {
                                curModel.setChoose(false);
                            }
                        }
                        // Redraws the whole grid because both the newly chosen tag and the
                        // previously chosen one change color.
                        myAdapter2.notifyDataSetChanged();
                    }
                });
            }
            // Degree section hides both the message view and the address row.
            if (item.equals("学历要求")) {
                holder.setGone(R.id.screen_message, true);
                holder.setGone(R.id.address_Rl, true);
                RecyclerView recyclerView = holder.getView(R.id.screeningRV);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                MyAdapter2 myAdapter2 = new MyAdapter2(R.layout.item_screen_choose, newDegreesList, 11);
                recyclerView.setAdapter(myAdapter2);
                myAdapter2.setOnItemClickListener(new NewItemClickListener() {

                    public Context mContext ;
                    @Override
                    protected void onSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        for (int i = 0; i < newDegreesList.size(); i++) {
                            screeningModel curModel = newDegreesList.get(i);
                            if (i == position) {
                                curModel.setChoose(true);
                                if (subClickListener != null) {
                                    subClickListener.onTagClick(mContext, curModel.getId()+"",1);
                                }
                            } else {
                                curModel.setChoose(false);
                            }
                        }
                        myAdapter2.notifyDataSetChanged();
                    }
                });

            }
            // Job type section, laid out and handled the same way as degrees.
            if (item.equals("职位类型")) {
                holder.setGone(R.id.screen_message, true);
                holder.setGone(R.id.address_Rl, true);
                RecyclerView recyclerView = holder.getView(R.id.screeningRV);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                MyAdapter2 myAdapter2 = new MyAdapter2(R.layout.item_screen_choose, newTypeList, 11);
                recyclerView.setAdapter(myAdapter2);
                myAdapter2.setOnItemClickListener(new NewItemClickListener() {

                    public Context mContext ;
                    @Override
                    protected void onSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        for (int i = 0; i < newTypeList.size(); i++) {
                            screeningModel curModel = newTypeList.get(i);
                            if (i == position) {
                                curModel.setChoose(true);
                                if (subClickListener != null) {
                                    subClickListener.onTagClick(mContext, curModel.getId()+"",1);
                                }
                            } else {
                                curModel.setChoose(false);
                            }
                        }
                        myAdapter2.notifyDataSetChanged();
                    }
                });
            }
            // Salary section is the only one that shows screen_message.
            if (item.equals("月薪范围")) {
                holder.setVisible(R.id.screen_message, true);
                holder.setGone(R.id.address_Rl, true);
                RecyclerView recyclerView = holder.getView(R.id.screeningRV);
                recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
                MyAdapter2 myAdapter2 = new MyAdapter2(R.layout.item_screen_choose, newSalaryList, 11);
                recyclerView.setAdapter(myAdapter2);
                myAdapter2.setOnItemClickListener(new NewItemClickListener() {

                    public Context mContext ;
                    @Override
                    protected void onSingleClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Same single-choice loop as the other sections, applied to the salary
                        // tags.
                        for (int i = 0; i < newSalaryList.size(); i++) {
                            screeningModel curModel = newSalaryList.get(i);
                            if (i == position) {
                                curModel.setChoose(true);
                                if (subClickListener != null) {
                                    subClickListener.onTagClick(mContext, curModel.getId()+"",1);
                                }
                            } else {
                                curModel.setChoose(false);
                            }
                        }
                        myAdapter2.notifyDataSetChanged();
                    }
                });
            }

        }

        /**
         * Callback for a tag click, giving the tag id as a string and a numeric value.
         */
        public interface SubClickListener {
            void onTagClick(Context mContext, String id, int value);
        }

        /**
         * Renders one tag and styles it by its choose flag; the type passed in is stored and not
         * read by convert.
         */
        static class MyAdapter2 extends BaseQuickAdapter<screeningModel, BaseViewHolder> {

            int type = 0;
            MyAdapter2(int layoutResId, @Nullable List<screeningModel> data,int type) {
                super(layoutResId, data);
                this.type = type;
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, screeningModel item) {
                holder.setText(R.id.value_Text, item.getTagName());
                // Both branches set text color and background, so a recycled view never keeps the
                // style of an earlier tag.
                if (item.getChoose()) {
                    holder.setTextColor(R.id.value_Text, Color.parseColor("#FF7A33"));
                    holder.setBackgroundResource(R.id.value_Text, R.drawable.screening_choose);
                } else {
                    holder.setTextColor(R.id.value_Text, Color.parseColor("#333333"));
                    holder.setBackgroundResource(R.id.value_Text, R.drawable.screening_normal);
                }
            }
        }
    }


    /**
     * Only request 120 with RESULT_OK is handled, and the returned Intent is expected to carry
     * "name" and "id" extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 120) {
            if (resultCode == RESULT_OK) {
                // 地址
                String addressStr = data.getStringExtra("name");
                String addressId = data.getStringExtra("id");
                // The address id is only printed; it is not stored in any tag.
                System.out.println(addressId);
                // Rebuilds the list in place because MyAdapter holds this same reference. GPS is
                // deselected and the picked address becomes the chosen second tag, so any earlier
                // choice in this grid is lost.
                addressList.clear();
                screeningModel model1 = new screeningModel();
                model1.setChoose(false);
                model1.setTagName("GPS定位");
                screeningModel model2 = new screeningModel();
                model2.setChoose(true);
                model2.setTagName(addressStr);
                addressList.add(model1);
                addressList.add(model2);
                // Rebinds all sections, which creates a new nested adapter for the updated address
                // list.
                myAdapter.notifyDataSetChanged();
            }
        }
    }
}
