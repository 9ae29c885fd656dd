/*
 * Binds Topic items to card rows showing each topic's name over its background image, which
 * Picasso loads. Like the subtopic adapter, it casts its Context to TopicItemClickListener when
 * constructed. Each card's click listener hands the Topic at the holder's current adapter position
 * to that context.
 */
package in.jaltanex.dvActHindi.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import in.jaltanex.dvActHindi.R;
import in.jaltanex.dvActHindi.response.Topic;

import java.util.List;

public class TopicsAdapter extends RecyclerView.Adapter<TopicsAdapter.TopicsViewHolder> {

    private Context mContext;
    private List<Topic> mListTopics;
    private TopicItemClickListener topicItemClickListener;

    public TopicsAdapter(Context context, List<Topic> listTopics) {
        mContext = context;
        mListTopics = listTopics;
        // The context must implement TopicItemClickListener; otherwise this cast throws
        // ClassCastException here, at construction.
        topicItemClickListener = (TopicItemClickListener) context;
    }

    @NonNull
    @Override
    public TopicsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_topic, parent, false);
        return new TopicsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull TopicsViewHolder holder, int position) {
        holder.tvTopicName.setText(mListTopics.get(position).getName());
        Picasso.get().load(mListTopics.get(position).getBgimage()).into(holder.ivTopicImage);
    }

    @Override
    public int getItemCount() {
        return mListTopics.size();
    }

    /**
     * Implemented by the hosting Context, which receives the Topic of the tapped card.
     */
    public interface TopicItemClickListener {
        void onTopicItemClick(Topic topic);
    }

    class TopicsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private TextView tvTopicName;
        private CardView cvTopicParent;
        private ImageView ivTopicImage;

        public TopicsViewHolder(View itemView) {
            super(itemView);
            tvTopicName = itemView.findViewById(R.id.tv_topic_name);
            cvTopicParent = itemView.findViewById(R.id.banner_container);
            // The card is the only view with this holder as its listener, so onClick needs no
            // other case.
            cvTopicParent.setOnClickListener(this);
            ivTopicImage = itemView.findViewById(R.id.iv_topic_image);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.banner_container:
                    // Reads the position at click time, so the Topic passed on matches the card
                    // currently bound.
                    topicItemClickListener.onTopicItemClick(mListTopics.get(getAdapterPosition()));
                    break;
            }
        }
    }
}
