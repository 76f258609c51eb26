/*
 * Lets the user pick a city and returns its id and name to the caller as an activity result. The
 * screen is one RecyclerView over dataSource, a list of tagged groups: a history group built from
 * names saved in preferences, a fixed hot group, then the groups parsed from the bundled
 * citylist.json. A search replaces all of them with a single 搜索 group. Each group row builds its
 * own nested grid, and a tapped city travels up through MyAdapter's SubClickListener to
 * saveAddressInfo. That method updates the saved history, sets the result and closes the screen.
 */
package com.zenredor.chengguoxy.feature.position;

import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.ActivityChooseAddressBinding;
import com.zenredor.chengguoxy.feature.base.BaseActivity;
import com.zenredor.chengguoxy.feature.bean.HomeAddressBean;
import com.zenredor.chengguoxy.global.Config;
import com.zenredor.chengguoxy.global.MyApplication;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.HomeManager;
import com.zenredor.chengguoxy.utlis.NewItemClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vondear.rxtool.RxSPTool;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 选择地区
 */
public class ChooseAddressActivity extends BaseActivity<ActivityChooseAddressBinding> {

    /**
     * Created in initData. searchInfo calls notifyDataSetChanged on it, so a search needs initData
     * to have run first.
     */
    private MyAdapter myAdapter;
    /**
     * Shared with myAdapter. Changing this list and then calling notifyDataSetChanged is how the
     * screen switches between the full list and search results.
     */
    private List<HomeAddressBean> dataSource = new ArrayList<>();

    /**
     * City names in the order they were picked, loaded from the comma-joined preference and
     * written back after every pick.
     */
    private List<String> historyList = new ArrayList<>();

    @Override
    protected ActivityChooseAddressBinding getViewBinding() {
        return ActivityChooseAddressBinding.inflate(getLayoutInflater(), baseBinding.getRoot(), true);
    }

    @Override
    public void initView(View view) {
        viewBinding.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                onBackPressed();
            }
        });

        viewBinding.searchImage.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                // Empty input is ignored, so the current list stays as it is.
                if (viewBinding.searchEdit.getText().length() == 0) {
                    return;
                }
                searchInfo(viewBinding.searchEdit.getText().toString());
            }
        });

        viewBinding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (viewBinding.searchEdit.getText().length() == 0) {
                } else {
                    searchInfo(viewBinding.searchEdit.getText().toString());
                }

                // Returning false leaves the editor action unconsumed, so the keyboard's default
                // handling still runs.
                return false;
            }
        });
    }


    @Override
    public void setListener() {

    }


    @Override
    public void initData() {
        // History is stored as one comma-joined string. When no value is saved, the history group
        // is left out entirely.
        if (!StringUtils.isBlank(RxSPTool.getString(MyApplication.self, Config.history_List))) {
            // Arrays.asList returns a fixed-size view, so the names are copied into historyList,
            // which later grows when a city is picked.
            List<String> particulars = Arrays.asList(RxSPTool.getString(MyApplication.self, Config.history_List).split(","));
            historyList.addAll(particulars);
            setHistoryInfo();
        }


        // The order of these calls sets the on-screen order: history (if any), then hot, then the
        // JSON groups.
        setHotInfo();

        String json = HomeManager.getInstance().getJson("citylist.json", mContext);

        Gson gson = new Gson();
        List<HomeAddressBean> listResult = new ArrayList<>();
        listResult = gson.fromJson(json, new TypeToken<List<HomeAddressBean>>() {
        }.getType());

        dataSource.addAll(listResult);
        System.out.println(dataSource);

        viewBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 1));
        myAdapter = new MyAdapter(R.layout.item_address_bgview, dataSource);
        viewBinding.recyclerView.setAdapter(myAdapter);
        myAdapter.notifyDataSetChanged();

        myAdapter.setSubClickListener(new MyAdapter.SubClickListener() {
            @Override
            public void onCityClick(Context context, HomeAddressBean.CitiesBean info, int position) {
                System.out.println(info.getName());
                saveAddressInfo(info);
            }
        });
    }

    //搜索城市
    private void searchInfo(String keyword) {
        // HomeManager does the matching. Each result is copied into a fresh bean that carries only
        // its name and id.
        List<HomeAddressBean.CitiesBean> cities = HomeManager.getInstance().searchCityName(keyword, mContext);
        System.out.println(cities);

        // Clearing drops the history, hot and JSON groups. An empty search result still adds a 搜索
        // group with no cities.
        dataSource.clear();

        HomeAddressBean dataInfo = new HomeAddressBean();
        dataInfo.setTag("搜索");

        List<HomeAddressBean.CitiesBean> list = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            HomeAddressBean.CitiesBean cityInfo = new HomeAddressBean.CitiesBean();
            cityInfo.setName(cities.get(i).getName());
            cityInfo.setId(cities.get(i).getId());
            list.add(cityInfo);
        }
        dataInfo.setCities(list);
        dataSource.add(dataInfo);

        myAdapter.notifyDataSetChanged();
    }

    //热门城市
    private void setHotInfo() {
        // Eight fixed cities whose ids are written here by hand instead of being looked up in
        // citylist.json.
        HomeAddressBean dataInfo = new HomeAddressBean();
        dataInfo.setTag("热门");

        List<HomeAddressBean.CitiesBean> list = new ArrayList<>();
        HomeAddressBean.CitiesBean citiesBean1 = new HomeAddressBean.CitiesBean();
        citiesBean1.setId("110100");
        citiesBean1.setName("北京市");
        list.add(citiesBean1);

        HomeAddressBean.CitiesBean citiesBean2 = new HomeAddressBean.CitiesBean();
        citiesBean2.setId("310100");
        citiesBean2.setName("上海市");
        list.add(citiesBean2);

        HomeAddressBean.CitiesBean citiesBean3 = new HomeAddressBean.CitiesBean();
        citiesBean3.setId("510100");
        citiesBean3.setName("成都市");
        list.add(citiesBean3);

        HomeAddressBean.CitiesBean citiesBean4 = new HomeAddressBean.CitiesBean();
        citiesBean4.setId("500100");
        citiesBean4.setName("重庆市");
        list.add(citiesBean4);

        HomeAddressBean.CitiesBean citiesBean5 = new HomeAddressBean.CitiesBean();
        citiesBean5.setId("320100");
        citiesBean5.setName("南京市");
        list.add(citiesBean5);


        HomeAddressBean.CitiesBean citiesBean6 = new HomeAddressBean.CitiesBean();
        citiesBean6.setId("330100");
        citiesBean6.setName("杭州市");
        list.add(citiesBean6);

        HomeAddressBean.CitiesBean citiesBean7 = new HomeAddressBean.CitiesBean();
        citiesBean7.setId("320200");
        citiesBean7.setName("无锡市");
        list.add(citiesBean7);

        HomeAddressBean.CitiesBean citiesBean8 = new HomeAddressBean.CitiesBean();
        citiesBean8.setId("320500");
        citiesBean8.setName("苏州市");
        list.add(citiesBean8);

        dataInfo.setCities(list);
        dataSource.add(dataInfo);
    }

    //历史城市
    private void setHistoryInfo() {

        HomeAddressBean dataInfo = new HomeAddressBean();
        dataInfo.setTag("历史");
        List<HomeAddressBean.CitiesBean> list = new ArrayList<>();
        for (int i = 0; i < historyList.size(); i++) {
            String cityName = historyList.get(i);

            HomeAddressBean.CitiesBean citiesBean = new HomeAddressBean.CitiesBean();
            citiesBean.setName(cityName);
            // Only names are stored in the history, so each id is looked up again in citylist.json
            // every time the screen opens.
            String idStr = HomeManager.getInstance().searchCityCodeFrom(cityName, mContext, "citylist.json");
            citiesBean.setId(idStr);
            list.add(citiesBean);
        }
        dataInfo.setCities(list);
        dataSource.add(dataInfo);
    }


    //选择城市后的回调
    private void saveAddressInfo(HomeAddressBean.CitiesBean info) {
        historyList.add(info.getName());
        List<String> savelist = new ArrayList<>();
        // removeDuplicationByContains rewrites historyList in place and returns that same list, so
        // savelist and historyList are one object and the join below writes the deduplicated
        // names. For example, with history [北京市, 上海市], picking 北京市 gives [北京市, 上海市, 北京市], which
        // becomes [北京市, 上海市] and keeps the earlier position.
        savelist = removeDuplicationByContains(historyList);
        System.out.println(savelist);
        String newHistoryList = String.join(",", historyList);
        RxSPTool.putContent(MyApplication.self, Config.history_List, newHistoryList);

        // The caller reads the choice from the extras id and name under RESULT_OK. Leaving without
        // a pick never reaches this setResult.
        Intent data = new Intent();
        data.putExtra("id", info.getId());
        data.putExtra("name", info.getName());
        setResult(RESULT_OK, data);

        // setResult runs before the screen closes, so the result reaches the caller.
        onBackPressed();
    }


    //数组去重复
    public static List<String> removeDuplicationByContains(List<String> arr) {
        List<String> newArr = new ArrayList<>();
        int len = arr.size();
        for (int i = 0; i < len; i++) {
            if (!newArr.contains(arr.get(i))) {
                newArr.add(arr.get(i));
            }
        }
        arr.clear();
        arr.addAll(newArr);
        return arr;
    }

    /**
     * Outer adapter with one row per group. Each row shows the group's tag and builds a nested
     * adapter over that group's cities.
     */
    private static class MyAdapter extends BaseQuickAdapter<HomeAddressBean, BaseViewHolder> {
        private SubClickListener subClickListener;

        public MyAdapter(int layoutResId, List<HomeAddressBean> data) {
            super(layoutResId, data);
        }

        public void setSubClickListener(SubClickListener subClickListener) {
            this.subClickListener = subClickListener;
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, HomeAddressBean item) {
            helper.setText(R.id.address_tag_Name, item.getTag());
            if (item.getTag().equals("热门") || item.getTag().equals("历史")) {
                RecyclerView srv = helper.getView(R.id.screeningRV);
                srv.setLayoutManager(new GridLayoutManager(getContext(), 4));
                MyAdapter3 adapter = new MyAdapter3(R.layout.item_address_choose, item.getCities(), 11);
                srv.setAdapter(adapter);
                adapter.setOnItemClickListener(new NewItemClickListener() {
                    @Override
                    protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                        // The city is taken from the group captured at bind time, using the tapped
                        // position inside the nested list.
                        HomeAddressBean.CitiesBean info = item.getCities().get(position);
                        if (subClickListener != null) {
                            subClickListener.onCityClick(getContext(), info, 1);
                        }
                    }
                });
            } else {
                RecyclerView srv = helper.getView(R.id.screeningRV);
                srv.setLayoutManager(new GridLayoutManager(getContext(), 1));
                MyAdapter2 adapter = new MyAdapter2(R.layout.item_address_choose, item.getCities(), 11);
                srv.setAdapter(adapter);
                adapter.setOnItemClickListener(new NewItemClickListener() {
                    @Override
                    protected void onSingleClick(BaseQuickAdapter adapter, View view, int position) {
                        HomeAddressBean.CitiesBean info = item.getCities().get(position);
                        if (subClickListener != null) {
                            subClickListener.onCityClick(getContext(), info, 1);
                        }
                    }
                });
            }
        }


        /**
         * Both nested adapters show a city's name in address_Text. They differ only in which
         * branch of the outer convert uses them.
         */
        static class MyAdapter2 extends BaseQuickAdapter<HomeAddressBean.CitiesBean, BaseViewHolder> {
            int type;

            MyAdapter2(int layoutResId, List<HomeAddressBean.CitiesBean> data, int type) {
                super(layoutResId, data);
                this.type = type;
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, HomeAddressBean.CitiesBean item) {
                helper.setText(R.id.address_Text, item.getName());
            }
        }

        static class MyAdapter3 extends BaseQuickAdapter<HomeAddressBean.CitiesBean, BaseViewHolder> {
            int type;

            MyAdapter3(int layoutResId, List<HomeAddressBean.CitiesBean> data, int type) {
                super(layoutResId, data);
                this.type = type;
            }

            @Override
            protected void convert(@NonNull BaseViewHolder helper, HomeAddressBean.CitiesBean item) {
                helper.setText(R.id.address_Text, item.getName());
            }
        }

        /**
         * Carries a tapped city from the nested lists out to the activity.
         */
        public interface SubClickListener {
            void onCityClick(Context context, HomeAddressBean.CitiesBean info, int position);
        }
    }
}
