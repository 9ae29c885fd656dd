/*
 * Drives SubTopicActivity with a topic parsed from inline JSON. It checks the toolbar title and
 * the rows, that the row spinner hides when an icon fails and shows again on rebind, and that a
 * tap passes the right subtopic to TopicDetailsActivity. A second test round-trips a Topic through
 * a Parcel to check that its nested subtopics survive.
 */
package in.jaltanex.dvActHindi.subtopic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;
import com.squareup.picasso.PicassoProvider;

import in.jaltanex.dvActHindi.ContentServer;
import in.jaltanex.dvActHindi.R;
import in.jaltanex.dvActHindi.details.TopicDetailsActivity;
import in.jaltanex.dvActHindi.response.Topic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubTopicActivityTest {

    // Nothing listens on port 1, so every image load fails.
    private static final String TOPIC = "{\"name\": \"विज्ञान\", \"bgimage\": \"http://127.0.0.1:1/bg.png\", \"subtopic\": ["
            + "{\"name\": \"प्रकाश\", \"description\": \"प्रकाश का परावर्तन\", \"icon\": \"http://127.0.0.1:1/a.png\"},"
            + "{\"name\": \"ध्वनि\", \"description\": \"ध्वनि की गति\", \"icon\": \"http://127.0.0.1:1/b.png\"}]}";

    @Test
    public void listsTheSubtopicsAndOpensTheTappedOnesDetails() throws Exception {
        // Picasso takes its context from this provider, so the provider must be set up before the
        // activity loads any image.
        Robolectric.setupContentProvider(PicassoProvider.class);
        // The topic is parsed by Gson, as it is from the server, and then goes through getIntent,
        // so the intent's parcel path is exercised as well.
        Topic topic = new Gson().fromJson(TOPIC, Topic.class);
        SubTopicActivity activity = Robolectric.buildActivity(SubTopicActivity.class,
                SubTopicActivity.getIntent(RuntimeEnvironment.getApplication(), topic)).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv__sub_topics);

        assertEquals("विज्ञान", ((Toolbar) activity.findViewById(R.id.tb_topic_title)).getTitle().toString());
        // TOPIC holds two subtopics, so exactly two rows should be attached.
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(1);
        assertEquals("ध्वनि", text(row, R.id.tv_sub_topic_name));
        assertEquals("ध्वनि की गति", text(row, R.id.tv_sub_topic_description));

        // The spinner goes when the icon fails, and comes back when the row is bound again.
        View spinner = row.findViewById(R.id.spinner);
        ContentServer.waitUntil(() -> spinner.getVisibility() == View.GONE);
        // Rebinding position 1 in place checks that binding resets the spinner to visible rather
        // than leaving it hidden from the failed load.
        list.getAdapter().bindViewHolder(list.getChildViewHolder(row), 1);
        assertEquals(View.VISIBLE, spinner.getVisibility());

        // The click should start TopicDetailsActivity with the tapped subtopic. The recorded
        // intent is then fed straight into a new activity.
        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        TopicDetailsActivity details = Robolectric.buildActivity(TopicDetailsActivity.class, next).setup().get();
        // android.R.id.content is the parent of the layout set with setContentView, so both text
        // views can be found under it.
        View content = details.findViewById(android.R.id.content);
        assertEquals("ध्वनि", text(content, R.id.tv_details_name));
        assertEquals("ध्वनि की गति", text(content, R.id.tv_details_description));
    }

    @Test
    public void topicKeepsItsSubtopicsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new Gson().fromJson(TOPIC, Topic.class).writeToParcel(parcel, 0);
        // Reading starts at the current position, which sits at the end after writing, so it must
        // be rewound to 0 first.
        parcel.setDataPosition(0);
        Topic copy = Topic.CREATOR.createFromParcel(parcel);

        assertEquals("विज्ञान", copy.getName());
        assertEquals("http://127.0.0.1:1/bg.png", copy.getBgimage());
        // Reading index 0 and index 1 also checks that the list keeps its order through the
        // parcel.
        assertEquals("प्रकाश का परावर्तन", copy.getSubtopic().get(0).getDescription());
        assertEquals("http://127.0.0.1:1/b.png", copy.getSubtopic().get(1).getIcon());
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
