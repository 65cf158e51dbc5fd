/*
 * Produces the URL-encoded JSON object {"node_type":"file"}, which is
 * "%7B%22node_type%22%3A%22file%22%7D". The upload call sends this string as a request header
 * through toString.
 */
package app.upload;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class NodeTypeMetadata
{
    @Override
    public final synchronized String toString()
    {
        JSONObject json = new JSONObject();

        try
        {
            json.put("node_type", "file");
            String text = json.toString();

            try
            {
                return URLEncoder.encode(text, "UTF-8");
            }
            catch (UnsupportedEncodingException e)
            {
                throw new AssertionError(e);
            }
        }
        catch (JSONException e)
        {
            throw new AssertionError(e);
        }
    }
}
