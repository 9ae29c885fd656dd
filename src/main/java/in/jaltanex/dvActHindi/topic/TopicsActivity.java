/*
 * Fetches the topics JSON from the topics_url string on a background thread and parses it with
 * Gson into Topic objects. It then hands the result to the main thread, which either installs the
 * list adapter or shows an error toast. Tapping a row calls onTopicItemClick, which starts
 * SubTopicActivity with that topic.
 */
package in.jaltanex.dvActHindi.topic;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import in.jaltanex.dvActHindi.R;
import in.jaltanex.dvActHindi.RootActivity;
import in.jaltanex.dvActHindi.response.Topic;
import in.jaltanex.dvActHindi.subtopic.SubTopicActivity;
import in.jaltanex.dvActHindi.utils.FancyToast;
import in.jaltanex.dvActHindi.utils.Utility;

import java.net.HttpURLConnection;
import java.util.List;

/**
 * The launcher: loads the topics from the topics_url setting off the main thread, lists them and
 * opens the subtopics of the tapped one.
 */
public class TopicsActivity extends RootActivity implements TopicsAdapter.TopicItemClickListener {

    private static final String TAG = TopicsActivity.class.getSimpleName();

    private RecyclerView rvTopics;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topics);

        rvTopics = findViewById(R.id.rv_topics);
        rvTopics.setLayoutManager(new LinearLayoutManager(this));
        loadTopics(getString(R.string.topics_url));
    }

    private void loadTopics(String url) {
        // Android forbids network I/O on the main thread, so the fetch runs on a plain thread, and
        // any change to views must go back through runOnUiThread.
        new Thread(() -> {
            // Stays null on any failure (bad URL, connection error, unreadable body, malformed
            // JSON), and showTopics treats null as a failed load.
            List<Topic> topics = null;
            try {
                HttpURLConnection connection = Utility.createHttpConnection(url);
                String json = Utility.convertStreamToString(connection.getInputStream());
                // The TypeToken keeps the generic List<Topic> type, so Gson builds Topic objects
                // rather than maps. A body of just null also leaves topics null.
                topics = new Gson().fromJson(json, new TypeToken<List<Topic>>() {}.getType());
            } catch (Exception e) {
                Log.e(TAG, "Loading the topics from " + url + " failed", e);
            }
            // The lambda below can capture only effectively final locals, and topics is reassigned
            // above, hence this copy.
            List<Topic> loaded = topics;
            runOnUiThread(() -> showTopics(loaded));
        }).start();
    }

    private void showTopics(List<Topic> topics) {
        // Null means the load failed. An empty list still installs an adapter, which then shows no
        // rows.
        if (topics == null) {
            FancyToast.makeText(this, getString(R.string.topics_load_failed), Toast.LENGTH_LONG,
                    FancyToast.ERROR, true).show();
            return;
        }
        rvTopics.setAdapter(new TopicsAdapter(this, topics));
    }

    @Override
    public void onTopicItemClick(Topic topic) {
        startActivity(SubTopicActivity.getIntent(this, topic));
    }
}
