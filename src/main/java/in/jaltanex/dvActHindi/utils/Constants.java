/*
 * Intent extra keys shared by the screens that put and read topic, subtopic and search data.
 */
package in.jaltanex.dvActHindi.utils;

public class Constants {

    public static final String EXTRA_KEY_TOPIC = "key_topic";
    public static final String EXTRA_KEY_SUB_TOPIC = "key_sub_topic";
    public static final String EXTRA_KEY_SEARCH_DATA = "key_search_data";
}
