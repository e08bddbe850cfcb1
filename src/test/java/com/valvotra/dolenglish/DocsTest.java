/*
 * Robolectric tests of a course's documents screen, with an admin tab and a "Teacher docs" tab.
 * Categories open and close by tap, and a document's button asks the DownloadManager for its file.
 * Rows are checked as "title:level" pairs, where the level is read from the left margin divided by
 * the docs indent step. One test shows that rows rebound into reused holders still react as their
 * own kind. Texts are searched in the whole window, because openDocs returns the decor view.
 */
package com.valvotra.dolenglish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valvotra.dolenglish.common.interfaces.Statics;

import org.junit.Test;
import org.robolectric.shadows.ShadowDownloadManager;

import stubs.SchoolServer;

/** A course's documents, admin and teacher tabs, expandable categories, download. */
public class DocsTest extends AppTestBase {

    @Test
    public void categoryOpensItsDocumentsAndADocumentDownloads() {
        MainActivity main = signIn(STUDENT);
        View screen = openDocs(main, "IELTS Foundation");
        // listOf climbs from the category's title to the RecyclerView that holds it, which is the
        // admin list.
        RecyclerView admin = listOf(waitForText(screen, "Tài liệu ngữ pháp"));
        clickText(screen, "Tài liệu ngữ pháp");
        waitForText(screen, "Ngữ pháp cơ bản");
        // The category is level 0, and its three children are level 1.
        assertRows(admin, "Tài liệu ngữ pháp:0", "Ngữ pháp cơ bản:1", "Bảng phiên âm IPA:1", "Các thì hiện tại:1");

        // Row 1 is the first document under the category.
        row(admin, 1).findViewById(R.id.btnDownload).performClick();
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        // Request 0 is the first download queued, and its URI is built from the image root plus
        // the document's upload path.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(manager).getRequest(0));
        assertEquals(Statics.ROOT_URL_FOR_IMAGE + "/Upload/Document/ngu-phap-co-ban.pdf", request.getUri().toString());

        clickText(screen, "Teacher docs");
        waitForText(screen, "Bài giảng của giáo viên");
    }

    @Test
    public void secondTapCollapsesTheCategoryWithAllItsDescendants() {
        MainActivity main = signIn(STUDENT);
        View screen = openDocs(main, "IELTS Foundation");
        RecyclerView admin = listOf(waitForText(screen, "Tài liệu ngữ pháp"));
        clickText(screen, "Tài liệu ngữ pháp");
        // Opening the sub-category at level 1 adds its two documents at level 2.
        clickText(screen, "Các thì hiện tại");
        waitForText(screen, "Thì hiện tại đơn");
        assertRows(admin, "Tài liệu ngữ pháp:0", "Ngữ pháp cơ bản:1", "Bảng phiên âm IPA:1", "Các thì hiện tại:1",
                "Thì hiện tại đơn:2", "Thì hiện tại tiếp diễn:2");

        // An open category's arrow is turned 90 degrees.
        assertEquals(90f, row(admin, 0).findViewById(R.id.ivDetails).getRotation(), 0f);

        // Tapping the top category again removes every row under it, including the open
        // sub-category's, and turns its arrow back to 0.
        clickText(screen, "Tài liệu ngữ pháp");
        idle(100);
        assertRows(admin, "Tài liệu ngữ pháp:0");
        assertEquals(0f, row(admin, 0).findViewById(R.id.ivDetails).getRotation(), 0f);
        // Collapsed, the next tap asks again and opens it anew.
        clickText(screen, "Tài liệu ngữ pháp");
        waitForText(screen, "Ngữ pháp cơ bản");
        // Four rows mean the sub-category came back closed rather than still open.
        assertEquals(4, admin.getAdapter().getItemCount());
    }

    @Test
    public void rowsShownAgainAfterACollapseKeepTheirOwnTaps() {
        MainActivity main = signIn(STUDENT);
        View screen = openDocs(main, "IELTS Foundation");
        RecyclerView admin = listOf(waitForText(screen, "Tài liệu ngữ pháp"));
        clickText(screen, "Tài liệu ngữ pháp");
        clickText(screen, "Các thì hiện tại");
        waitForText(screen, "Thì hiện tại đơn");
        // Closing and reopening puts rows into holders that last showed other rows.
        clickText(screen, "Tài liệu ngữ pháp");
        clickText(screen, "Tài liệu ngữ pháp");
        waitForText(screen, "Ngữ pháp cơ bản");
        idle(100);

        // The rows now sit in holders that showed other rows: a document row opens no category
        // and a sub-category's arrow downloads nothing.
        row(admin, 1).findViewById(R.id.root).performClick();
        row(admin, 1).findViewById(R.id.root).performClick();
        row(admin, 3).findViewById(R.id.btnDownload).performClick();
        idle(1000);
        assertEquals(4, admin.getAdapter().getItemCount());
        DownloadManager manager = (DownloadManager) main.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }

    @Test
    public void tabWithoutCategoriesShowsNoData() {
        MainActivity main = signIn(TEACHER);
        View screen = openDocs(main, "TOEIC 650+");
        // The admin tab of this course has a category, while its teacher tab has none.
        waitForText(screen, "Đề thi mẫu");
        clickText(screen, "Teacher docs");
        waitForText(screen, "No data");
    }

    @Test
    public void reloadAfterANetworkErrorLoadsTheTab() throws Exception {
        MainActivity main = signIn(STUDENT);
        // The server is stopped before the screen opens, so the first load fails and shows Reload.
        SchoolServer.stop();
        View screen = openDocs(main, "IELTS Foundation");
        waitForText(screen, "Reload");
        assertNull(findText(screen, "Tài liệu ngữ pháp"));
        SchoolServer.start();
        clickText(screen, "Reload");
        assertNotNull(waitForText(screen, "Tài liệu ngữ pháp"));
    }

    private View openDocs(MainActivity main, String course) {
        openCourseMenu(main, course, "Docs");
        return main.getWindow().getDecorView();
    }

    private static RecyclerView listOf(View view) {
        while (!(view instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return (RecyclerView) view;
    }

    /** Each row as "title:level", the level read from the row's indent. */
    private static void assertRows(RecyclerView list, String... rows) {
        // The row count is checked first, so missing or extra rows fail even when the listed rows
        // match.
        assertEquals(rows.length, list.getAdapter().getItemCount());
        // Level is the left margin divided by this step with integer division; for example, a
        // margin of twice the step gives level 2.
        int step = list.getResources().getDimensionPixelSize(R.dimen.docs_item_margin_left);
        for (int i = 0; i < rows.length; i++) {
            // The indent is set on the row's root view, so its layout params carry the margin.
            View row = row(list, i).findViewById(R.id.root);
            int indent = ((ViewGroup.MarginLayoutParams) row.getLayoutParams()).leftMargin;
            String title = ((TextView) row.findViewById(R.id.tvTitle)).getText().toString();
            assertEquals(rows[i], title + ":" + indent / step);
        }
    }
}
