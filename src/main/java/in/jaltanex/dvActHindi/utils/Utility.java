/*
 * Static HTTP helpers: one opens and configures an HttpURLConnection for a URL without connecting
 * it, and the other reads a whole InputStream into a String.
 */
package in.jaltanex.dvActHindi.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

public class Utility {


    //this method is just boiler plate sets up the httpurlconnection for a response
    public static HttpURLConnection createHttpConnection(String strurl) throws URISyntaxException, IOException {

        URL url = new URL(strurl);

        // create a url connection object
        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

        urlConnection.setDoInput(true);
        urlConnection.setUseCaches(true);
        urlConnection.setDefaultUseCaches(true);
        // Zero connect and read timeouts make the connection wait indefinitely instead of failing
        // after a set time.
        urlConnection.setConnectTimeout(0);
        urlConnection.setInstanceFollowRedirects(true);
        // This static setter changes redirect handling for every HttpURLConnection created
        // afterwards, not only this one.
        HttpsURLConnection.setFollowRedirects(true);
        urlConnection.setReadTimeout(0);

        return urlConnection;
    }

    //this method take an inputstream and converts into a string
    public static String convertStreamToString(InputStream is) {


        // No charset is given, so bytes are decoded with the platform default.
        BufferedReader reader = new BufferedReader(new InputStreamReader(is));
        StringBuilder sb = new StringBuilder();

        String line;
        try {
            while ((line = reader.readLine()) != null) {
                // readLine strips each line terminator and a \n is appended after every line, so
                // \r\n becomes \n and the result ends with \n even when the input did not; an
                // empty stream gives "".
                sb.append(line + "\n");
            }
        } catch (IOException e) {
            // On a read error, the text read so far is still returned.
            e.printStackTrace();
        } finally {
            try {
                // The stream is closed here in every case, so callers must not reuse it
                // afterwards.
                is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return sb.toString();
    }
}
