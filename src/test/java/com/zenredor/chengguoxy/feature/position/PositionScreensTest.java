/*
 * Robolectric tests for the position screens, each started directly by intent or attached as a
 * fragment instead of being reached through the app. Each test builds its screen and drives it
 * with clicks on RecyclerView rows fetched through AppFlow.row. After each click that should open
 * another screen, the test passes that screen's class to AppFlow.nextStarted. The filter test
 * chains two activities: the Intent returned for ChooseAddressActivity builds that screen, and the
 * result that screen sets is fed back to ScreenActivity through receiveResult, so the steps must
 * run in that order. Tests that show dialogs or pages idle the main looper before reading them, so
 * that queued main-thread work has run.
 */
package com.zenredor.chengguoxy.feature.position;

import static com.zenredor.chengguoxy.AppFlow.row;
import static com.zenredor.chengguoxy.AppFlow.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;
import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** J47-J50: the position screens that nothing in the app starts, started by intent or attached. */
@RunWith(RobolectricTestRunner.class)
public class PositionScreensTest {

    @Test
    public void j47_positionTabShowsBannerAndRowsAndLeadsOn() {
        View v = AppFlow.attach(new PositionFragment()).requireView();
        RecyclerView list = v.findViewById(R.id.recyclerView);
        assertEquals(5, list.getAdapter().getItemCount()); // banner header + 4 positions
        Banner<?, ?> banner = row(list, 0).findViewById(R.id.banner);
        // getRealCount counts the banner's data items, not any extra pages the Banner library adds
        // for looping, so 4 here matches the 4 position rows below it.
        assertEquals(4, banner.getRealCount());
        // ViewPager2 holds its pages in a RecyclerView at child 0, so the first child of that view
        // is a displayed banner page and clicking it taps the page.
        ViewGroup pages = (ViewGroup) banner.getViewPager2().getChildAt(0);
        pages.getChildAt(0).performClick();
        AppFlow.nextStarted(SpecialHomeActivity.class);
        // Row 1 is the first position, because row 0 is the banner header.
        row(list, 1).performClick();
        AppFlow.nextStarted(PositionInfoActivity.class);
        v.findViewById(R.id.screen_Rl).performClick();
        AppFlow.nextStarted(ScreenActivity.class);
    }

    @Test
    public void j48_filterPicksACityFromSearchAndKeepsItInHistory() {
        ActivityController<ScreenActivity> c = Robolectric.buildActivity(ScreenActivity.class).setup();
        RecyclerView sections = c.get().findViewById(R.id.recyclerView);
        // Of the four filter sections, row 0 holds the address picker and row 1 holds the degree
        // tags, as the steps below use them.
        assertEquals(4, sections.getAdapter().getItemCount());
        // 学历要求 is single-choice: picking 本科 clears 不限
        RecyclerView degrees = row(sections, 1).findViewById(R.id.screeningRV);
        // Tag 0 is the one chosen before this click. tagChosen reads only the text colour, so a
        // change of choice that kept the colour would go unseen.
        row(degrees, 3).performClick();
        assertTrue(tagChosen(degrees, 3));
        assertFalse(tagChosen(degrees, 0));

        row(sections, 0).findViewById(R.id.address_Rl).performClick();
        // The returned Intent is kept as pick: it builds ChooseAddressActivity, and later
        // receiveResult matches the result to it as the request.
        Intent pick = AppFlow.nextStarted(ChooseAddressActivity.class);
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, pick).setup().get();
        RecyclerView groups = choose.findViewById(R.id.recyclerView);
        assertEquals(1 + 18, groups.getAdapter().getItemCount()); // 热门 + citylist.json's letters
        // The search runs when searchImage is clicked after the text is set. It narrows the 19
        // groups to one group holding the single match.
        choose.viewBinding.searchEdit.setText("苏州");
        choose.viewBinding.searchImage.performClick();
        assertEquals(1, groups.getAdapter().getItemCount());
        RecyclerView found = row(groups, 0).findViewById(R.id.screeningRV);
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, 0).performClick();
        assertTrue(choose.isFinishing());
        Intent result = shadowOf(choose).getResultIntent();
        // The chosen city comes back as the id extra of the result intent that the screen set
        // before finishing.
        assertEquals("320500", result.getStringExtra("id"));

        // receiveResult delivers the result to ScreenActivity as if ChooseAddressActivity had
        // returned it for the pick request. The city then shows as address tag 1, already chosen.
        shadowOf(c.get()).receiveResult(pick, Activity.RESULT_OK, result);
        RecyclerView address = row(sections, 0).findViewById(R.id.screeningRV);
        assertEquals("苏州市", text(row(address, 1), R.id.value_Text));
        assertTrue(tagChosen(address, 1));

        // A new ChooseAddressActivity, built without an intent, lists the earlier pick in a 历史
        // group at row 0. This shows the pick outlives the first instance.
        ChooseAddressActivity again = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get();
        View history = row(again.findViewById(R.id.recyclerView), 0);
        assertEquals("历史", text(history, R.id.address_tag_Name));
        RecyclerView historyCities = history.findViewById(R.id.screeningRV);
        assertEquals("苏州市", text(row(historyCities, 0), R.id.address_Text));
    }

    /**
     * A tag counts as chosen only when its value_Text colour is exactly 0xFFFF7A33, alpha
     * included.
     */
    private static boolean tagChosen(RecyclerView tags, int index) {
        return ((TextView) row(tags, index).findViewById(R.id.value_Text)).getCurrentTextColor() == 0xFFFF7A33;
    }

    @Test
    public void j49_positionDetailsShareAndCompanyDialogs() {
        // Built without extras, the details screen still fills its message text, which must begin
        // with 工作内容：.
        PositionInfoActivity info = Robolectric.buildActivity(PositionInfoActivity.class).setup().get();
        assertTrue(info.viewBinding.messageText.getText().toString().startsWith("工作内容："));
        info.viewBinding.shareImage.performClick();
        // The looper is idled so the share dialog is showing before getLatestDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog share = ShadowDialog.getLatestDialog();
        assertTrue(share.isShowing());
        share.findViewById(R.id.wechat).performClick();
        // Clicking the wechat option dismisses the share dialog once queued work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.isShowing());
        // No idle follows this click, so the company dialog must already be showing when the click
        // returns, and its close button must dismiss it at once.
        info.viewBinding.companyRl.performClick();
        Dialog company = ShadowDialog.getLatestDialog();
        assertTrue(company.isShowing());
        company.findViewById(R.id.close_Image).performClick();
        assertFalse(company.isShowing());
    }

    @Test
    public void j50_topicPageIntroThenPositions() {
        SpecialHomeActivity special = Robolectric.buildActivity(SpecialHomeActivity.class).setup().get();
        // Idling lets the ViewPager attach its fragments before getFragments is read. Fragment 0
        // is the intro page.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment intro = special.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = intro.requireView().findViewById(R.id.recyclerView);
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals("测试内容", text(row(rows, 0), R.id.file_name_Text));
        // submit_Text moves the pager to page 1. The later idle lets that page's fragment attach
        // before it is fetched as index 1.
        intro.requireView().findViewById(R.id.submit_Text).performClick();
        assertEquals(1, special.viewBinding.vp.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idle();
        Fragment positions = special.getSupportFragmentManager().getFragments().get(1);
        assertTrue(positions instanceof SpecialPositionFragment);
        row(positions.requireView().findViewById(R.id.recyclerView), 0).performClick();
        AppFlow.nextStarted(PositionInfoActivity.class);
        positions.requireView().findViewById(R.id.screen_Rl).performClick();
        AppFlow.nextStarted(ScreenActivity.class);
        // The back button on the positions page finishes the whole topic activity.
        positions.requireView().findViewById(R.id.iv_back).performClick();
        assertTrue(special.isFinishing());
    }
}
