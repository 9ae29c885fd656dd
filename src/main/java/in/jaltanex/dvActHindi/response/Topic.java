/*
 * Holds one topic's name, background image URL and list of subtopics, and flattens them into a
 * Parcel so a topic can travel in an intent. The subtopic list is written as a typed list, so each
 * Subtopic writes itself through its own writeToParcel and is rebuilt through Subtopic.CREATOR.
 */
package in.jaltanex.dvActHindi.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One topic of the content server's JSON array, with its background image and its subtopics; the
 * fields carry the JSON key names.
 */
public class Topic implements Parcelable {

    private String name;
    private String bgimage;
    private List<Subtopic> subtopic;

    protected Topic(Parcel in) {
        name = in.readString();
        bgimage = in.readString();
        // Pairs with writeTypedList in writeToParcel; a null list written there comes back as null
        // here, not as an empty list.
        subtopic = in.createTypedArrayList(Subtopic.CREATOR);
    }

    public static final Creator<Topic> CREATOR = new Creator<Topic>() {
        @Override
        public Topic createFromParcel(Parcel in) {
            return new Topic(in);
        }

        @Override
        public Topic[] newArray(int size) {
            return new Topic[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getBgimage() {
        return bgimage;
    }

    public List<Subtopic> getSubtopic() {
        return subtopic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(bgimage);
        // Stays last, to match the constructor, which reads the list after the two strings.
        dest.writeTypedList(subtopic);
    }
}
