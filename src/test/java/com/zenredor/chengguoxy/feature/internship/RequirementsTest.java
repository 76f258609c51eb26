/*
 * Robolectric tests for the requirements page, opened from home through message_Rl. The
 * requirements helper waits until its three separately loaded parts (punch rules, tasks and files)
 * are all shown. The first test compares the whole scroll content as flattened by Steps.texts. The
 * second test signs in and stores a project choice in preferences. It then opens files in
 * FiledetalActivity and checks the image view, the local download, saving to external storage and
 * the share targets, whose result depends on which packages are installed.
 */
package com.zenredor.chengguoxy.feature.internship;

import static com.zenredor.chengguoxy.AppFlow.tap;
import static com.zenredor.chengguoxy.feature.internship.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.vondear.rxtool.RxSPTool;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.home.HomeActivity;
import com.zenredor.chengguoxy.feature.internship.requested.FiledetalActivity;
import com.zenredor.chengguoxy.feature.internship.requested.RequestedManagerActivity;
import com.tencent.smtt.sdk.WebView;
import com.zenredor.chengguoxy.view.FileReaderView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** J14-J15: the requirements page of the current project and its files. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class RequirementsTest {

    @Before
    public void setUp() {
        // Only the server is started here: requirements passes an account to AppFlow.home, and
        // openSaveAndShareFile signs in itself before choosing a project.
        AppFlow.startServer();
    }

    private static RequestedManagerActivity requirements() {
        HomeActivity home = AppFlow.home("13800000001");
        tap(home.findViewById(R.id.message_Rl));
        RequestedManagerActivity page = AppFlow.follow(RequestedManagerActivity.class);
        RecyclerView tasks = page.findViewById(R.id.recyclerView);
        RecyclerView files = page.findViewById(R.id.recyclerView2);
        // punchType is checked for "GPS" because that word is in the punch-type text of both
        // projects these tests load, so its presence means the rules request has answered.
        View punchType = page.findViewById(R.id.punchType_Text);
        // The punch rules, the tasks and the files come from three separate requests.
        AppFlow.waitFor(() -> tasks.getChildCount() > 0 && files.getChildCount() > 0
                && texts(punchType).contains("GPS"));
        return page;
    }

    /** J14: punch rules, tasks and files of the project. */
    @Test
    public void requirementsShowRulesTasksAndFiles() {
        RequestedManagerActivity page = requirements();
        assertEquals("|物流管理岗位实习|打卡要求|打卡频率：周一、周三、周五|打卡时间：上班09:00 | 下班18:00 | 弹性10分钟"
                + "|打卡方式：GPS打卡，拍照上传|实习任务|月度总结|每月提交一次实习总结。|企业满意度问卷|填写实习单位满意度问卷。"
                + "|实习资料|实习安全须知.pdf|", texts(page.findViewById(R.id.input_Scroll)));
    }

    /** J15: an image opens in the web view; another file is downloaded and shown; save and share. */
    @Test
    public void openSaveAndShareFile() throws Exception {
        AppFlow.signIn("13800000001");
        // Choosing this project before the page opens changes the rules shown: daily punches, any
        // time of day, GPS only.
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "projectId", "1");
        RxSPTool.putString(RuntimeEnvironment.getApplication(), "projectName", "2025届软件工程毕业实习");
        RequestedManagerActivity page = requirements();
        assertTrue(texts(page.findViewById(R.id.input_Scroll)).contains("|打卡频率：每天打卡|打卡时间：全天可打卡|打卡方式：GPS打卡|"));
        RecyclerView files = page.findViewById(R.id.recyclerView2);
        AppFlow.tapRow(files, "实习基地平面图.png");
        FiledetalActivity image = AppFlow.follow(FiledetalActivity.class);
        WebView web = image.findViewById(R.id.web_view);
        assertEquals(View.VISIBLE, web.getVisibility());
        // An image is shown directly in the web view, loaded from the Url extra.
        assertEquals(image.getIntent().getStringExtra("Url"), web.getUrl());

        AppFlow.tapRow(files, "实习协议模板.pdf");
        FiledetalActivity pdf = AppFlow.follow(FiledetalActivity.class);
        String url = pdf.getIntent().getStringExtra("Url");
        // The downloaded copy is named after the URL's last path segment.
        String name = url.substring(url.lastIndexOf('/') + 1);
        ViewGroup reader = pdf.findViewById(R.id.root);
        AppFlow.waitFor(() -> reader.getChildAt(0) instanceof FileReaderView);
        byte[] seeded = getClass().getResourceAsStream("/backend/agreement.pdf").readAllBytes();
        // The download under the app's external files dir must be exactly as long as the seeded
        // resource.
        assertEquals(seeded.length, new File(pdf.getExternalFilesDir(null), "chuzhi/download/" + name).length());

        tap(pdf.findViewById(R.id.right_tv));
        // dowmgroup1 saves to the external storage root under the file's display name, and the
        // toast names that path.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dowmgroup1));
        File saved = new File(Environment.getExternalStorageDirectory(), "实习协议模板.pdf");
        AppFlow.waitForToast("文件保存至" + saved);
        assertEquals(seeded.length, saved.length());

        tap(pdf.findViewById(R.id.right_tv));
        // dowmgroup3 and dowmgroup2 each name an app; when its package is absent they only toast.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dowmgroup3));
        assertEquals("未安装QQ", AppFlow.toast());
        tap(pdf.findViewById(R.id.right_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dowmgroup2));
        assertEquals("未安装微信", AppFlow.toast());
        PackageInfo weixin = new PackageInfo();
        weixin.packageName = "com.tencent.mm";
        // Once that package is installed, dowmgroup2 sends an ACTION_SEND aimed at it, with the
        // file URL at the end of the text.
        shadowOf(pdf.getPackageManager()).installPackage(weixin);
        tap(pdf.findViewById(R.id.right_tv));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.dowmgroup2));
        Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(url));
    }
}
