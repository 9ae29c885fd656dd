package in.jaltanex.dvActHindi.details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import in.jaltanex.dvActHindi.R;
import in.jaltanex.dvActHindi.RootActivity;
import in.jaltanex.dvActHindi.response.Subtopic;
import in.jaltanex.dvActHindi.utils.Constants;

/**
 * Shows the name and the description of the Subtopic passed in the launching intent.
 */
public class TopicDetailsActivity extends RootActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_details);

        // The extra is put there only by getIntent below. An intent without it gives null here,
        // and the next line then throws a NullPointerException.
        Subtopic subtopic = getIntent().getParcelableExtra(Constants.EXTRA_KEY_SUB_TOPIC);
        ((TextView) findViewById(R.id.tv_details_name)).setText(subtopic.getName());
        ((TextView) findViewById(R.id.tv_details_description)).setText(subtopic.getDescription());
    }

    /**
     * Builds the only intent this screen can read, storing the subtopic under the key onCreate
     * looks up.
     */
    public static Intent getIntent(Context context, Subtopic subtopic) {
        Intent intent = new Intent(context, TopicDetailsActivity.class);
        intent.putExtra(Constants.EXTRA_KEY_SUB_TOPIC, subtopic);
        return intent;
    }
}
