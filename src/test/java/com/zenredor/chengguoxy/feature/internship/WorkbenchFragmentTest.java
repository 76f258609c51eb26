/*
 * Robolectric tests that attach fragments to a host through AppFlow.attach and inspect their
 * views. They cover WorkbenchFragment's four-page pager and its tab rows, its view being rebuilt
 * after detach and attach, and MessageFragment's empty state.
 */
package com.zenredor.chengguoxy.feature.internship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenredor.chengguoxy.AppFlow;
import com.zenredor.chengguoxy.R;
import com.zenredor.chengguoxy.feature.message.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J51/J52: the fragments no screen shows, attached to a host. */
@RunWith(RobolectricTestRunner.class)
public class WorkbenchFragmentTest {

    @Test
    public void j51_workbenchTabsSwitchPages() {
        AppFlow.startServer();
        AppFlow.signIn("13800000001");
        View v = AppFlow.attach(new WorkbenchFragment()).requireView();
        ViewPager pager = v.findViewById(R.id.vp_Pager);
        assertEquals(4, pager.getAdapter().getCount());
        // Each tab row selects a page and moves the visible indicator: preach_Rl gives page 1,
        // double_Rl page 2, work_Rl page 0.
        v.findViewById(R.id.preach_Rl).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(View.VISIBLE, v.findViewById(R.id.preach_Img).getVisibility());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.workbench_Img).getVisibility());
        v.findViewById(R.id.double_Rl).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.INVISIBLE, v.findViewById(R.id.preach_Img).getVisibility());
        v.findViewById(R.id.work_Rl).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    /** Away and back: the fragment's view is made anew, and its pager shows the workbench page again. */
    @Test
    public void j51_pagesShowAgainWithANewView() {
        AppFlow.startServer();
        AppFlow.signIn("13800000001");
        WorkbenchFragment workbench = AppFlow.attach(new WorkbenchFragment());
        // commitNow applies the detach and the attach at once, so the view read next is the one
        // made on reattach.
        workbench.getParentFragmentManager().beginTransaction().detach(workbench).commitNow();
        workbench.getParentFragmentManager().beginTransaction().attach(workbench).commitNow();
        ViewPager pager = workbench.requireView().findViewById(R.id.vp_Pager);
        // The pager's pages exist only after layout, so it is laid out before the tile list is
        // looked up.
        AppFlow.layOut(pager);
        assertNotNull(pager.findViewById(R.id.tags_RecyclerView));
    }

    @Test
    public void j52_messageTabIsEmpty() {
        // This test needs neither the server nor a sign-in.
        View v = AppFlow.attach(new MessageFragment()).requireView();
        assertEquals("暂无消息", ((TextView) v.findViewById(R.id.tv_empty)).getText().toString());
    }
}
