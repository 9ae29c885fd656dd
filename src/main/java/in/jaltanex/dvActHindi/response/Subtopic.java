/*
 * Holds one subtopic's name, description and icon URL, and flattens them into a Parcel so a
 * subtopic can travel in an intent extra or inside a Topic's parcel. The constructor and
 * writeToParcel must move the three strings in the same order.
 */
package in.jaltanex.dvActHindi.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One subtopic of a Topic as the content server sends it; the fields carry the JSON key names.
 */
public class Subtopic implements Parcelable {

    private String name;
    private String description;
    private String icon;

    /**
     * A Parcel carries no field names, so the strings must be read in the exact order
     * writeToParcel writes them (name, description, icon); swapping two lines would silently swap
     * their values.
     */
    protected Subtopic(Parcel in) {
        name = in.readString();
        description = in.readString();
        icon = in.readString();
    }

    public static final Creator<Subtopic> CREATOR = new Creator<Subtopic>() {
        @Override
        public Subtopic createFromParcel(Parcel in) {
            return new Subtopic(in);
        }

        @Override
        public Subtopic[] newArray(int size) {
            return new Subtopic[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getIcon() {
        return icon;
    }

    @Override
    public int describeContents() {
        // Only plain strings are written and no file descriptors, so no content flags are set.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(icon);
    }
}
