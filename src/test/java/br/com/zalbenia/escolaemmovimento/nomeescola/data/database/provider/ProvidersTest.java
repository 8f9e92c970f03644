/*
 * Robolectric tests that drive the content providers through the app's ContentResolver, checking
 * sort orders, projections, joins, selections and aggregate sums against rows each test inserts.
 * insert turns alternating key and value strings into ContentValues. read collects one column from
 * every row a query returns.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed.FeedProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.feed.FeedStudentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition.RequisitionCommentProvider;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.provider.requisition.RequisitionProvider;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {
    /**
     * Resolves URIs to the providers registered in the app's manifest, so every call goes through
     * those providers rather than straight to SQLite.
     */
    private final ContentResolver resolver =
            RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * pairs must have an even length; with an odd length, the last key reads pairs[i + 1] past the
     * end of the array and throws. Every value is stored as a string.
     */
    private void insert(Uri uri, String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        // The returned URI is ignored; provider exceptions such as a constraint violation
        // propagate out of this call, which feedJoinedWithItsStudents relies on.
        resolver.insert(uri, values);
    }

    /** The named column (else the first) of each row that the query gives. */
    private List<String> read(String column, Uri uri, String[] projection, String selection,
                              String order, String... args) {
        List<String> values = new ArrayList<>();
        try (Cursor cursor = resolver.query(uri, projection, selection, args, order)) {
            while (cursor.moveToNext()) {
                // getColumnIndex gives -1 for a column the cursor lacks, such as the empty name
                // used for sum queries, and Math.max maps that to column 0. So passing an empty
                // name reads an aggregate's single column.
                values.add(cursor.getString(Math.max(0, cursor.getColumnIndex(column))));
            }
        }
        return values;
    }

    @Test
    public void conversationsLatestActivityFirstAndUnreadSum() {
        Uri uri = ConversationProvider.CONVERSATIONS_URI;
        String[] sum = ConversationProvider.SUM_UNREAD_PROJECTION;
        // On an empty table the unread sum is one row holding SQL NULL, because SUM over no rows
        // yields NULL, not zero.
        assertEquals(asList((String) null), read("", uri, sum, null, null));
        // Row 1 is selected with 2 unread. Row 2's activity value is not a date and it has 3
        // unread. Row 3 has the latest date and sets neither the flag nor an unread count.
        insert(uri, "_id", "1", "dataUltimaAtividade", "2024-01-01", "isSelected", "1",
                "totalMensagensNaoLidas", "2");
        insert(uri, "_id", "2", "dataUltimaAtividade", "no date", "totalMensagensNaoLidas", "3");
        insert(uri, "_id", "3", "dataUltimaAtividade", "2024-03-01");

        String[] projection = ConversationProvider.PROJECTION;
        // Expected order 3, 1, 2: the newest activity comes first, and the row whose activity is
        // not a date comes last.
        assertEquals(asList("3", "1", "2"),
                read("_id", uri, projection, null, ConversationProvider.SORT_ORDER));
        // With the selected-first order, row 1 moves ahead of row 3, since only row 1 has
        // isSelected set.
        assertEquals(asList("1", "3", "2"),
                read("_id", uri, projection, null, ConversationProvider.SORT_ORDER_SELECTED));
        // 2 + 3 = 5, and row 3 adds nothing to the sum.
        assertEquals(asList("5"), read("", uri, sum, null, null));
    }

    @Test
    public void messagesOldestFirstWithTheirProjection() {
        Uri uri = TalkProvider.MESSAGES_URI;
        // Row 1 is dated later than row 2, so an oldest-first order returns them in the reverse of
        // insertion order.
        insert(uri, "_id", "1", "data", "2024-02-01");
        insert(uri, "_id", "2", "data", "2024-01-01");

        // The cursor's column names come back exactly as PROJECTION lists them, in the same order.
        assertArrayEquals(TalkProvider.PROJECTION,
                resolver.query(uri, TalkProvider.PROJECTION, null, null, null).getColumnNames());
        assertEquals(asList("2", "1"),
                read("_id", uri, TalkProvider.PROJECTION, null, TalkProvider.SORT_ORDER));
    }

    @Test
    public void feedJoinedWithItsStudents() {
        Uri feed = FeedProvider.FEED_URI;
        Uri links = FeedStudentProvider.FEED_STUDENT_URI;
        String[] projection = FeedProvider.PROJECTION;
        String order = FeedProvider.SORT_ORDER;
        insert(feed, "_id", "1", "data", "2024-01-01", "tipo", "0", "todosUsuarios", "0");
        insert(feed, "_id", "2", "data", "2024-02-01", "tipo", "1", "todosUsuarios", "1");
        insert(links, "FEED_ID", "1", "FEED_ID_STUDENT", "10");
        insert(links, "FEED_ID", "1", "FEED_ID_STUDENT", "11");

        // The joined query returns one row per feed-student link plus one row for the unlinked
        // feed, newest first: 2 once, then 1 twice.
        assertEquals(asList("2", "1", "1"), read("_id", feed, projection, null, order));
        // Read without the join, each feed appears exactly once.
        assertEquals(asList("1", "2"), read("_id", FeedProvider.FEED_ID_URI, null, null, "_id"));
        String student = FeedProvider.STUDENT_SELECTION;
        // Student 10 reaches feed 1 through its link, and feed 2 is returned as well even though
        // it has no link to that student.
        assertEquals(asList("2", "1"), read("_id", feed, projection, student, order, "10"));
        // Student 99 has no link at all, so feed 1 drops out and only feed 2 remains.
        assertEquals(asList("2"), read("_id", feed, projection, student, order, "99"));
        assertEquals(asList("2"),
                read("_id", feed, projection, FeedProvider.HAS_RESPONSES_SELECTION, order));
        // A second link with the same feed and student breaks a uniqueness constraint, which
        // insertOrThrow reports as SQLiteConstraintException.
        assertThrows(SQLiteConstraintException.class,
                () -> insert(links, "FEED_ID", "1", "FEED_ID_STUDENT", "10"));
    }

    @Test
    public void requisitionsJoinedSearchedAndSummed() {
        Uri uri = RequisitionProvider.REQUISITIONS_URI;
        String[] projection = RequisitionProvider.PROJECTION;
        String order = RequisitionProvider.SORT_ORDER;
        // Channel and requester rows are inserted under CONTENT_URI, with the table's name as the
        // last path segment.
        insert(Uri.withAppendedPath(RequisitionProvider.CONTENT_URI, "canais"),
                "_id", "5", "nome", "Secretaria");
        insert(Uri.withAppendedPath(RequisitionProvider.CONTENT_URI, "solicitante"),
                "_id", "7", "nome", "Ana Souza");
        // Requisition 1 points at channel 5 and requester 7 and has status OPEN in upper case.
        // Requisition 2 has no channel or requester, has status closed in lower case and is
        // archived.
        insert(uri, "_id", "1", "idChannel", "5", "requesterId", "7", "status", "OPEN",
                "arquivado", "0", "naoVisualizado", "2", "dataUltimaAlteracao", "2024-01-01");
        insert(uri, "_id", "2", "status", "closed", "arquivado", "1", "naoVisualizado", "1",
                "dataUltimaAlteracao", "2024-02-01");

        // The newest change comes first, giving 2 then 1; requisition 2 appears without a channel
        // or requester, so the joins keep rows that have no match.
        assertEquals(asList("2", "1"), read("_id", uri, projection, null, order));
        String byId = RequisitionProvider.ID_SELECTION;
        // requesterName and channelName come from the joined tables, through the ids stored on
        // requisition 1.
        assertEquals(asList("Ana Souza"), read("requesterName", uri, projection, byId, order, "1"));
        assertEquals(asList("Secretaria"), read("channelName", uri, projection, byId, order, "1"));
        // The search selection has three placeholders, so the same pattern is passed three times;
        // only requisition 1 matches.
        assertEquals(asList("1"), read("_id", uri, projection,
                RequisitionProvider.SEARCH_SELECTION, order, "%ana%", "%ana%", "%ana%"));
        // Archived flag 0 leaves only requisition 1.
        assertEquals(asList("1"),
                read("_id", uri, projection, RequisitionProvider.ARCHIVED_SELECTION, order, "0"));
        // Status OPEN matches the argument open, so the status selection compares without regard
        // to case.
        assertEquals(asList("1"),
                read("_id", uri, projection, RequisitionProvider.STATUS_SELECTION, order, "open"));
        // 2 + 1 = 3 not-viewed items, counting archived and unarchived rows alike.
        assertEquals(asList("3"),
                read("", uri, RequisitionProvider.SUM_NOT_VIEWED_PROJECTION, null, null));
    }

    @Test
    public void commentsOldestFirst() {
        Uri uri = RequisitionCommentProvider.COMMENTS_URI;
        // The creation dates run opposite to the ids, so an oldest-first order returns 2, then 1.
        insert(uri, "_id", "1", "dataCriacao", "2024-02-01");
        insert(uri, "_id", "2", "dataCriacao", "2024-01-01");

        assertEquals(asList("2", "1"), read("_id", uri, RequisitionCommentProvider.PROJECTION,
                null, RequisitionCommentProvider.SORT_ORDER));
    }
}
