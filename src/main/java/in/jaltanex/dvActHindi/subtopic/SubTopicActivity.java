/*
 * Shows one Topic's subtopics in a vertical list beneath a collapsing header that carries the
 * topic's background image and name, and opens a details screen for a tapped subtopic. Callers
 * build the launching Intent with getIntent(Context, Topic), which stores the Topic under
 * Constants.EXTRA_KEY_TOPIC, and initViews reads it back from that same key. The adapter receives
 * this activity as its context and casts it to SubTopicAdapter.SubTopicItemClickListener, so taps
 * come back through onSubTopicItemClick.
 */
package in.jaltanex.dvActHindi.subtopic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.squareup.picasso.Picasso;

import in.jaltanex.dvActHindi.R;
import in.jaltanex.dvActHindi.RootActivity;
import in.jaltanex.dvActHindi.details.TopicDetailsActivity;
import in.jaltanex.dvActHindi.response.Subtopic;
import in.jaltanex.dvActHindi.response.Topic;
import in.jaltanex.dvActHindi.utils.Constants;

import java.util.ArrayList;
import java.util.List;

public class SubTopicActivity extends RootActivity implements SubTopicAdapter.SubTopicItemClickListener {

    private static final String TAG = SubTopicActivity.class.getSimpleName();

    private RecyclerView rvSubTopics;
    private List<Subtopic> listSubTopics;
    private Topic topic;
    private Subtopic subtopic;
    private Toolbar tbTopicTitle;
    private CollapsingToolbarLayout collapsingToolbarLayout;
    private ImageView ivTopicIcon;
    private AdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_topic);

        initViews();
    }

    private void initViews() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        rvSubTopics = findViewById(R.id.rv__sub_topics);
        tbTopicTitle = findViewById(R.id.tb_topic_title);
        ivTopicIcon = findViewById(R.id.iv_topic_icon);

        collapsingToolbarLayout = findViewById(R.id.ctl);
        // The same bold asset font is set for both the collapsed and the expanded title, so the
        // header keeps one typeface while it scrolls.
        Typeface typefaceBold = Typeface.createFromAsset(getAssets(), "fonts/amitabold.ttf");
        collapsingToolbarLayout.setCollapsedTitleTypeface(typefaceBold);
        collapsingToolbarLayout.setExpandedTitleTypeface(typefaceBold);

        listSubTopics = new ArrayList<>();

        // Requires extras carrying a Topic under EXTRA_KEY_TOPIC, as getIntent(Context, Topic)
        // provides; an Intent without extras leaves bundle null and the next line throws.
        Bundle bundle = getIntent().getExtras();
        topic = bundle.getParcelable(Constants.EXTRA_KEY_TOPIC);

        // The adapter is given the Topic's own subtopic list, so the rows follow its order and
        // count.
        listSubTopics = topic.getSubtopic();

        // Picasso loads the topic's background image asynchronously into the header image view.
        Picasso.get().load(topic.getBgimage()).into(ivTopicIcon);
        tbTopicTitle.setTitle(topic.getName());

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSubTopics.setLayoutManager(layoutManager);
        rvSubTopics.setItemAnimator(new DefaultItemAnimator());

        // Passing this is what wires clicks, because the adapter's constructor casts its context
        // to SubTopicItemClickListener.
        SubTopicAdapter subTopicAdapter = new SubTopicAdapter(this, listSubTopics);
        rvSubTopics.setAdapter(subTopicAdapter);
    }

    public static Intent getIntent(Context context, Topic topic) {
        Intent intent = new Intent(context, SubTopicActivity.class);
        intent.putExtra(Constants.EXTRA_KEY_TOPIC, topic);
        return intent;
    }

    @Override
    public void onSubTopicItemClick(Subtopic subTopic) {
        subtopic = subTopic;
        startActivity(TopicDetailsActivity.getIntent(this, subTopic));
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
