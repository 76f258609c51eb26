/*
 * Shows one project's internship attendance for a month: a calendar coloured by daily status,
 * three counters, a header for the chosen day's status and fix request, and a list of that day's
 * punches. Each resume reads projectId from the arguments, loads the punch config and then reloads
 * the chosen day's punches. Picking a day or paging the calendar sets chooseDateStr and the range
 * dateMin..dateMax, reloads the punches, and starts a chain of requests. The chain loads the
 * month's attendance, colours the calendar and sets the counters, fetches the chosen day's fix
 * status, and only then builds the header.
 */
package com.zenredor.chengguoxy.feature.internship.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.databinding.FragmentClockInStatisticsBinding;
import com.zenredor.chengguoxy.feature.base.BaseFragment;
import com.zenredor.chengguoxy.feature.bean.AttendanceBean;
import com.zenredor.chengguoxy.feature.bean.InternshipProjectBean;
import com.zenredor.chengguoxy.feature.bean.PunchConfigBean;
import com.zenredor.chengguoxy.feature.bean.PunchDayBean;
import com.zenredor.chengguoxy.feature.bean.punchFixesBean;
import com.zenredor.chengguoxy.feature.internship.clockin.Canendar.TicketPainter;
import com.zenredor.chengguoxy.network.NetApi;
import com.zenredor.chengguoxy.network.NetService;
import com.zenredor.chengguoxy.network.StringNetCallback;
import com.zenredor.chengguoxy.utlis.CustomClickListener;
import com.zenredor.chengguoxy.utlis.NewOnItemChildClickListener;
import com.zenredor.chengguoxy.utlis.StringUtils;
import com.zenredor.chengguoxy.utlis.TimeUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.CalendarState;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.listener.OnCalendarStateChangedListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class ClockInStatisticsFragment extends BaseFragment<FragmentClockInStatisticsBinding> {
    private InternshipProjectBean internshipBean;
    private String projectId;
    /**
     * dateMin and dateMax bound the shown month as "yyyy-MM-01" and "yyyy-MM-" plus its last day;
     * getAttends sends them as start and end.
     */
    private String dateMax, dateMin;
    /**
     * dateList is replaced by each punch-list response, while dataSource is cleared and refilled
     * in place and is what the child click listener indexes.
     */
    private List<PunchDayBean> dateList = new ArrayList<>();
    private List<PunchDayBean> dataSource = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Arrow of the most recent header; replaced each time setHeader inflates a new one.
     */
    private ImageView animationImg;
    /**
     * Set only when getPunchInfo gets a 200 response.
     */
    private PunchConfigBean configBean;
    /**
     * The chosen day: today from TimeUtils.getCurrentTime() when null, then the calendar's
     * LocalDate string on each change.
     */
    private String chooseDateStr;

    /**
     * Fix-request status for chooseDateStr, read by setHeader.
     */
    private punchFixesBean fixesBean;
    /**
     * The shown month's attendance, filled by getAttends and read by calendarColor, setHeadNumber
     * and setHeader.
     */
    private List<AttendanceBean> attendanceList = new ArrayList<>();

    @Override
    public void initView(View view) {
        // Back closes the whole host activity, not only this fragment.
        binding.navView.ivBack.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                requireActivity().finish();
            }
        });
        binding.navView.tvTitle.setText("统计");
        // The side arrows page the calendar; the page change fires onCalendarChange below, which
        // reloads the data.
        binding.calendarLeft.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                binding.calendarView.toLastPager();
            }
        });
        binding.calendarRight.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                binding.calendarView.toNextPager();
            }
        });

        binding.calendarView.setOnCalendarStateChangedListener(new OnCalendarStateChangedListener() {
            @Override
            public void onCalendarStateChange(CalendarState calendarState) {
                // animationImg is assigned only in setHeader: before a header is built there is no
                // arrow to turn.
                if (animationImg == null) {
                    return;
                }
                if (calendarState == CalendarState.WEEK) {
                    animationImg.setImageResource(R.mipmap.arrow_down_data);
                } else {
                    animationImg.setImageResource(R.mipmap.arrow_up_data);
                }
            }
        });
        binding.calendarView.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate,
                                         DateChangeBehavior dateChangeBehavior) {
                // month is treated as 1-based here and passed the same way to getDaysByYearMonth.
                binding.tvTitleYear.setText(year + "年" + month + "月");
                binding.monthTopText.setText(month + "月出勤统计");
                // The punch list for the new day loads at once, separately from the attendance
                // chain started below.
                chooseDateStr = localDate.toString();// 获取日期
                getPunchList(chooseDateStr);

                String chosenDate = localDate.toString();
                System.out.println(chosenDate);
                // LocalDate.toString() is ISO "yyyy-MM-dd", so the first eight characters are the
                // year, month and trailing dash.
                String monthPrefix = chosenDate.substring(0, 8);
                System.out.println(monthPrefix);
                dateMin = monthPrefix + "01";
                // A month has at least 28 days, so the day count is always two digits and needs no
                // padding; a 30-day month gives a dateMax ending in "-30".
                int days = getDaysByYearMonth(year, month);
                dateMax = monthPrefix + days;

                // Starts the chain that ends in setHeader; it needs dateMin and dateMax set just
                // above.
                getAttends();

            }

        });

        // A one-column grid, so rows stack as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 1);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        myAdapter = new MyAdapter(R.layout.item_statistical, dataSource);
        // Only showImg_Text is registered, so the child click listener fires for that view alone.
        myAdapter.addChildClickViewIds(R.id.showImg_Text);

        myAdapter.setOnItemChildClickListener(new NewOnItemChildClickListener() {
            @Override
            protected void onSingleClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                if (view.getId() == R.id.showImg_Text) {
                    PunchDayBean punchDayBean = dataSource.get(i);

                    // The row's picture URL goes to ImageBrowerActivity as the "url" extra.
                    Intent intent = new Intent(getActivity(), ImageBrowerActivity.class);
                    intent.putExtra("url", punchDayBean.getPicture());
                    startActivity(intent);
                }
            }
        });
        binding.recyclerView.setAdapter(myAdapter);
    }

    @Override
    public void initData() {

    }

    /**
     * Goes to day 1 of the month and rolls the day back by one; roll wraps inside the month
     * without changing it, so it lands on the last day. Example: month 2 of a leap year gives 29,
     * month 4 gives 30.
     */
    private int getDaysByYearMonth(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        // Calendar.MONTH counts from 0, hence month - 1.
        calendar.set(Calendar.MONTH, month - 1);
        // Day 1 is set before rolling so that a current day beyond the target month's length
        // cannot carry the date into the next month.
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    /**
     * The punch list is loaded again once the config is in, because getPunchList labels the
     * rows by configBean.getPunchIn/getPunchOut.
     */
    private void getPunchInfo(String chooseDateStr) {
        // projectId is read in onResume; the config URL is built from it.
        String url = NetApi.getPunchConfig(projectId);

        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200) {
                    Gson gson = new Gson();
                    // Only a 200 replaces the config and reloads the punches; on other codes or an
                    // error the previous config and list stay.
                    configBean = gson.fromJson(result, PunchConfigBean.class);

                    getPunchList(chooseDateStr);

                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);

            }
        });

    }

    /**
     * Loads attendance for dateMin..dateMax. attendanceList is cleared before the request, and
     * again when the response fills it; a response for a month no longer shown is dropped.
     */
    private void getAttends() {
        String url = NetApi.getAttendanceList();
        HashMap<String, String> paramsAttend = new HashMap<>();
        paramsAttend.put("start", dateMin);
        paramsAttend.put("end", dateMax);
        attendanceList.clear();

        NetService.getInstance().getParam(url, paramsAttend, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200 && dateMin.equals(paramsAttend.get("start"))) {
                    Gson gson = new Gson();
                    List<AttendanceBean> attendsList = new ArrayList<>();
                    attendsList = gson.fromJson(result, new TypeToken<List<AttendanceBean>>() {
                    }.getType());
                    // Only the first record for today marked missing is dropped, so an unfinished
                    // today is neither coloured nor counted as missing; records for other dates
                    // are kept.
                    int location = 0;// 临时变量
                    Boolean remove = false;
                    // 判断列表中是否有当前日期的“未出勤”状态
                    String dateStr = TimeUtils.getCurrentTime();
                    for (int i = 0; i < attendsList.size(); i++) {
                        AttendanceBean attendBean = attendsList.get(i);
                        if (attendBean.getDate().equals(dateStr)) {
                            if (attendBean.getAttendance().equals("missing")) {// 判断当前日期打卡的数据
                                location = i;
                                remove = true;
                                break;
                            }
                        }
                    }

                    if (remove == true) {// 存在"未出勤"类型的数据
                        attendsList.remove(location);
                    }

                    attendanceList.clear();
                    attendanceList.addAll(attendsList);
                    // 日历染色
                    calendarColor();
                    // 头部信息
                    setHeadNumber();

                    // 补卡
                    getFixesInfo();
                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);

            }
        });
    }

    private void getFixesInfo() {
        // Fetched for the single chosen day, not for the month range.
        String url = NetApi.getPunchFixes(chooseDateStr);
        // Reset to an empty bean before the request, so setHeader never reads null or a previous
        // day's approval.
        fixesBean = new punchFixesBean();

        NetService.getInstance().get(url, new StringNetCallback() {
            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200) {
                    Gson gson = new Gson();
                    // Only a 200 replaces the empty bean; the header is rebuilt afterwards in
                    // every case, error included, so it appears even when this request fails.
                    fixesBean = gson.fromJson(result, punchFixesBean.class);
                }
                // 补卡信息
                setRetroactiveInfo();
            }

            @Override
            public void onError(String error) {
                System.out.println(error);
                // 补卡信息
                setRetroactiveInfo();
            }
        });

    }

    /**
     * Counts the month's records by status: normal and fixed go to tvZhou, day_off to tvLeiji,
     * warning and missing to tvYue, and any other status is not counted. Example: normal, fixed,
     * missing and day_off show 2, 1 and 1. Today's missing record was already removed in
     * getAttends, so it is not in the third count.
     */
    private void setHeadNumber() {
        List<AttendanceBean> validList = new ArrayList<>();
        List<AttendanceBean> dayOffList = new ArrayList<>();
        List<AttendanceBean> warningList = new ArrayList<>();
        for (int i = 0; i < attendanceList.size(); i++) {
            AttendanceBean attendanceBean = attendanceList.get(i);

            if (attendanceBean.getAttendance().equals("normal") || attendanceBean.getAttendance().equals("fixed")) {
                validList.add(attendanceBean);
            }

            if (attendanceBean.getAttendance().equals("day_off")) {
                dayOffList.add(attendanceBean);
            }

            if (attendanceBean.getAttendance().equals("warning") || attendanceBean.getAttendance().equals("missing")) {
                warningList.add(attendanceBean);
            }
        }

        binding.tvZhou.setText(validList.size() + "");
        binding.tvLeiji.setText(dayOffList.size() + "");
        binding.tvYue.setText(warningList.size() + "");

    }

    /**
     * Runs at the end of each attendance chain and builds a fresh header each time.
     */
    private void setRetroactiveInfo() {
        setHeader(binding.recyclerView);
    }

    /**
     * The map is keyed by date, so a later record for the same date overwrites an earlier one.
     * With an empty list, setStatusMap is never called.
     */
    private void calendarColor() {
        Map<LocalDate, String> calendarMap = new HashMap<>();

        // A new painter is built on each load and replaces the calendar's painter once all
        // statuses are set.
        TicketPainter ticketPainter = new TicketPainter(getContext(), binding.calendarView);
        for (int i = 0; i < attendanceList.size(); i++) {
            AttendanceBean attendanceBean = attendanceList.get(i);
            calendarMap.put(new LocalDate(attendanceBean.getDate()), attendanceBean.getAttendance());
            ticketPainter.setStatusMap(calendarMap);
        }

        binding.calendarView.setCalendarPainter(ticketPainter);
    }

    @Override
    public void onResume() {
        // Each resume reloads the config and then the punches; attendance is reloaded only from
        // the calendar change listener.
        super.onResume();
        // 项目id
        Bundle arguments = getArguments();
        // The arguments are re-read on every resume. The date starts at today and then keeps the
        // day the calendar shows, so returning from a fix screen reloads that day's punches.
        projectId = arguments != null ? arguments.getString("projectId") : null;
        // 时间
        if (chooseDateStr == null) {
            chooseDateStr = TimeUtils.getCurrentTime();
        }

        getPunchInfo(chooseDateStr);

    }

    /**
     * Same reload as onResume, but keeps the projectId already read.
     */
    public void refresh() {
        if (chooseDateStr == null) {
            chooseDateStr = TimeUtils.getCurrentTime();
        }
        getPunchInfo(chooseDateStr);
    }

    /**
     * Punch rows are labelled by position. With no config yet, or no punchIn and no punchOut,
     * every row is "打卡".
     * Otherwise the first row is "上班", the last is "下班" and the rest are "打卡". A single row gets
     * "上班", because i == 0 is checked first.
     */
    private void getPunchList(String chooseStr) {
        String url = NetApi.getPunchList();
        HashMap<String, String> params = new HashMap<>();
        params.put("date", chooseStr);

        NetService.getInstance().getParam(url, params, new StringNetCallback() {

            @Override
            public void onSuccess(String result, int code) throws Exception {
                System.out.println(result);
                if (code == 200) {

                    // dataSource is cleared and refilled rather than replaced; it is the object
                    // handed to setNewData and indexed by the child click listener.
                    dataSource.clear();
                    dateList.clear();

                    Gson gson = new Gson();
                    dateList = gson.fromJson(result, new TypeToken<List<PunchDayBean>>() {
                    }.getType());
                    // 判断是否设置上下班，若没有设置，即他们的取值为空，一直显示"打卡"
                    if (configBean == null || StringUtils.isEmpty(configBean.getPunchIn())
                            && StringUtils.isEmpty(configBean.getPunchOut())) {
                        for (int i = 0; i < dateList.size(); i++) {
                            PunchDayBean bean = dateList.get(i);
                            bean.setTypeStr("打卡");
                            dataSource.add(bean);
                        }
                    } else {
                        // Example: three punches become 上班, 打卡, 下班; two become 上班, 下班.
                        for (int i = 0; i < dateList.size(); i++) {
                            PunchDayBean bean = dateList.get(i);

                            if (dateList.size() != 0) {
                                if (i == 0) {
                                    bean.setTypeStr("上班");
                                } else if (i == (dateList.size() - 1)) {
                                    bean.setTypeStr("下班");
                                } else {
                                    bean.setTypeStr("打卡");
                                }
                            } else {
                                bean.setTypeStr("上班");
                            }
                            dataSource.add(bean);
                        }
                    }
                    // The whole list is redrawn after each response.
                    myAdapter.setNewData(dataSource);
                    myAdapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onError(String error) {
                System.out.println(error);

            }

        });

    }

    /**
     * Inflates a new header, using recyclerView only for layout params without attaching it, and
     * gives it to the adapter. The status and fix views show only when
     * TimeUtils.TimeCompare(chooseDateStr) is true and the day is not today; otherwise all three
     * are hidden and the fix link gets type "0".
     */
    private void setHeader(RecyclerView recyclerView) {
        View headerView = LayoutInflater.from(getActivity()).inflate(
                R.layout.statistical_header, recyclerView, false);
        // This header's arrow toggles the calendar between week and month view; the state listener
        // in initView then swaps its icon.
        animationImg = headerView.findViewById(R.id.animation_Img);
        animationImg.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                if (binding.calendarView.getCalendarState() == CalendarState.WEEK) {
                    binding.calendarView.toMonth();
                } else {
                    binding.calendarView.toWeek();
                }
            }
        });

        TextView supplement_Text = headerView.findViewById(R.id.supplement_Text);
        myAdapter.setHeaderView(headerView);

        ImageView statusImg = headerView.findViewById(R.id.statusImg);
        TextView attendanceStatus = headerView.findViewById(R.id.AttendanceStatus);
        // "0" 打开补卡页面，"1" 打开补卡修改页面
        String type;

        if (TimeUtils.TimeCompare(chooseDateStr)) {

            if (!chooseDateStr.equals(TimeUtils.getCurrentTime())) {
                supplement_Text.setVisibility(View.VISIBLE);
                statusImg.setVisibility(View.VISIBLE);
                attendanceStatus.setVisibility(View.VISIBLE);

                // Looks for the first attendance record of the chosen day. With none, the three
                // views stay visible with the layout's own text and image.
                Integer attendanceIndex = 0;
                Boolean hasAttendance = false;
                for (int i = 0; i < attendanceList.size(); i++) {
                    if (attendanceList.get(i).getDate().equals(chooseDateStr)) {
                        attendanceIndex = i;
                        hasAttendance = true;
                        break;
                    }
                }

                if (hasAttendance) {
                    AttendanceBean attendance = attendanceList.get(attendanceIndex);
                    if (attendance.getDate().equals(chooseDateStr)) {// 存在打卡信息
                        // Each status sets its text and icon, and only normal hides the fix link;
                        // a status not listed keeps the layout defaults.
                        if (attendance.getAttendance().equals("normal")) {// 打卡
                            attendanceStatus.setText("已打卡");
                            supplement_Text.setVisibility(View.GONE);
                            statusImg.setImageResource(R.mipmap.calendarsuccess);
                        }

                        if (attendance.getAttendance().equals("fixed")) {// 补卡
                            attendanceStatus.setText("已补卡");
                            supplement_Text.setVisibility(View.VISIBLE);
                            statusImg.setImageResource(R.mipmap.calendarsuccess);
                        }

                        if (attendance.getAttendance().equals("day_off")) {// 请假
                            attendanceStatus.setText("已请假");
                            supplement_Text.setVisibility(View.VISIBLE);
                            statusImg.setImageResource(R.mipmap.calendarsuccess);
                        }

                        if (attendance.getAttendance().equals("warning")) {// 迟到早退
                            attendanceStatus.setText("迟到早退");
                            supplement_Text.setVisibility(View.VISIBLE);
                            statusImg.setImageResource(R.mipmap.work_internship_error);

                        }

                        if (attendance.getAttendance().equals("missing")) {// 缺卡
                            attendanceStatus.setText("缺卡");
                            supplement_Text.setVisibility(View.VISIBLE);
                            statusImg.setImageResource(R.mipmap.work_internship_error);

                        }
                    } else {
                        attendanceStatus.setText("无需打卡");
                        supplement_Text.setVisibility(View.VISIBLE);
                        statusImg.setImageResource(R.mipmap.calendarnor);
                    }
                }

                // Blank or approved gives "补卡" and type "0"; pending gives "补卡待审核" and type "1";
                // rejected gives "补卡已拒绝" and type "1"; any other value gives type "0" and keeps
                // the layout's text.
                if (StringUtils.isBlank(fixesBean.getApproval())) {
                    supplement_Text.setText("补卡");
                    type = "0";
                } else {
                    if (fixesBean.getApproval().equals("pending")) {// 待审核
                        supplement_Text.setText("补卡待审核");
                        type = "1";
                    } else {
                        type = "0";
                    }

                    if (fixesBean.getApproval().equals("approved")) {// 通过
                        supplement_Text.setText("补卡");
                        type = "0";
                    }

                    if (fixesBean.getApproval().equals("rejected")) {// 拒绝
                        supplement_Text.setText("补卡已拒绝");
                        type = "1";
                    }
                }

            } else {
                type = "0";

                supplement_Text.setVisibility(View.GONE);
                statusImg.setVisibility(View.GONE);
                attendanceStatus.setVisibility(View.GONE);
            }

        } else {
            type = "0";

            supplement_Text.setVisibility(View.GONE);
            statusImg.setVisibility(View.GONE);
            attendanceStatus.setVisibility(View.GONE);
        }

        // Copied to a final local because the anonymous listener can capture only effectively
        // final variables, and type is assigned in several branches.
        String finalType = type;
        // 点击事件
        supplement_Text.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() {
                System.out.println(finalType);
                // Both screens get chooseDateStr as the "date" extra; on return, onResume reloads
                // that day.
                if (finalType.equals("0")) {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), RetroactiveActivity.class);
                    intent.putExtra("date", chooseDateStr);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getContext(), RetroactiveChangeActivity.class);
                    intent.putExtra("date", chooseDateStr);
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * Renders one punch row. It relies on setTypeStr having been called in getPunchList.
     */
    public static class MyAdapter extends BaseQuickAdapter<PunchDayBean, BaseViewHolder> {
        public MyAdapter(int layoutResId, List<PunchDayBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, PunchDayBean punchDayBean) {

            // Characters 11 to 15 of the punch date are taken as the time, which expects a
            // "yyyy-MM-dd HH:mm" shaped value.
            String timeStr = punchDayBean.getDate().substring(11, 16);
            baseViewHolder.setText(R.id.leaveIntervalLabel, punchDayBean.getTypeStr() + ":" + timeStr);
            baseViewHolder.setText(R.id.address_Text, "打卡地点:" + punchDayBean.getStreet());

            // A mood other than good, moderate or bad leaves message_Text as it was.
            if (punchDayBean.getMood().equals("good")) {
                baseViewHolder.setText(R.id.message_Text, "打卡心情:心情愉悦");
            }
            if (punchDayBean.getMood().equals("moderate")) {
                baseViewHolder.setText(R.id.message_Text, "打卡心情:心情还行");
            }
            if (punchDayBean.getMood().equals("bad")) {
                baseViewHolder.setText(R.id.message_Text, "打卡心情:心情不爽");
            }

            // The image link shows only when there is a picture; tapping it opens the picture
            // through the fragment's child click listener.
            if (StringUtils.isEmpty(punchDayBean.getPicture())) {
                baseViewHolder.setGone(R.id.showImg_Text, true);
            } else {
                baseViewHolder.setVisible(R.id.showImg_Text, true);
            }
        }
    }

    @Override
    public void setListener() {

    }

}
