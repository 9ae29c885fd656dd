/*
 * Binds a list of Subtopic items to rows showing name, description and an icon loaded by Picasso,
 * with a loading indicator over the icon until the load ends. The constructor casts the given
 * Context to SubTopicItemClickListener, so the context must implement it. Each view holder
 * forwards taps on its row container to that listener, passing the Subtopic at its current adapter
 * position. The list is held by reference rather than copied, and getItemCount reads its size on
 * each call.
 */
package in.jaltanex.dvActHindi.subtopic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.wang.avi.AVLoadingIndicatorView;

import in.jaltanex.dvActHindi.R;
import in.jaltanex.dvActHindi.response.Subtopic;

import java.util.List;

public class SubTopicAdapter extends RecyclerView.Adapter<SubTopicAdapter.SubTopicViewHolder> {

    private Context mContext;
    private List<Subtopic> mSubTopics;
    private SubTopicItemClickListener itemClickListener;

    public SubTopicAdapter(Context context, List<Subtopic> subTopics) {
        this.mContext = context;
        this.mSubTopics = subTopics;
        // Throws ClassCastException at construction when the context does not implement
        // SubTopicItemClickListener, rather than later on the first tap.
        itemClickListener = (SubTopicItemClickListener) context;
    }

    @NonNull
    @Override
    public SubTopicViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_sub_topic, parent, false);
        return new SubTopicViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull SubTopicViewHolder holder, int position) {
        holder.tvSubTopicName.setText(mSubTopics.get(position).getName());
        holder.tvSubTopicDescription.setText(mSubTopics.get(position).getDescription());
        // The spinner shows on each bind and hides once the image has loaded or failed.
        holder.spinner.show();
        // Success and error end the same way, so the indicator is hidden after a load finishes,
        // whichever way it ends.
        Picasso.get().load(mSubTopics.get(position).getIcon()).into(holder.ivSubTopicImage, new Callback() {
            @Override
            public void onSuccess() {
                holder.spinner.hide();
            }

            @Override
            public void onError(Exception e) {
                holder.spinner.hide();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mSubTopics.size();
    }

    /**
     * Implemented by the hosting Context, which receives the Subtopic of the tapped row.
     */
    public interface SubTopicItemClickListener {
        void onSubTopicItemClick(Subtopic subtopic);
    }

    class SubTopicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private RelativeLayout rlSubTopicParent;
        private ImageView ivSubTopicImage;
        private TextView tvSubTopicName;
        private TextView tvSubTopicDescription;
        private AVLoadingIndicatorView spinner;

        public SubTopicViewHolder(View itemView) {
            super(itemView);

            rlSubTopicParent = itemView.findViewById(R.id.rl_sub_topic_parent);
            ivSubTopicImage = itemView.findViewById(R.id.iv_sub_topic_image);
            tvSubTopicName = itemView.findViewById(R.id.tv_sub_topic_name);
            tvSubTopicDescription = itemView.findViewById(R.id.tv_sub_topic_description);

            // Only the row container gets this listener, which is why onClick handles just that
            // one id.
            rlSubTopicParent.setOnClickListener(this);

            spinner = itemView.findViewById(R.id.spinner);
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.rl_sub_topic_parent:
                    // The position is read at tap time rather than stored at bind time, so a row
                    // that has shifted still reports the Subtopic it now shows.
                    itemClickListener.onSubTopicItemClick(mSubTopics.get(getAdapterPosition()));
                    break;
            }
        }
    }
}
