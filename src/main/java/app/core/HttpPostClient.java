/*
 * Sends str as a UTF-8 form-encoded POST body to a fixed endpoint, adding each map entry as a
 * request header, and returns the status code paired with the reply text. Errors do not propagate:
 * any Throwable becomes its message, paired with the last code seen, which stays -1 if no response
 * arrived. Streams and the connection are closed after the try block whether or not it failed.
 */
package app.core;

import android.util.Pair;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class HttpPostClient {
	
    public static Pair post(String str, HashMap hashMap) 
    {
        HttpURLConnection httpURLConnection = null;
        DataOutputStream dataOutputStream = null;
        InputStream inputStream = null;
        int responseCode = -1;
        byte[] data;
        String message;
        try 
		{
            URL url = new URL("https://h.trace.qq.com/kv");
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setDoInput(true);
            httpURLConnection.setUseCaches(false);
            httpURLConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (!hashMap.isEmpty()) 
			{
                // Keys and values are cast to String; a non-String entry throws, and the catch
                // turns that into the returned message.
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) 
				{
                    httpURLConnection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
            }
            // Five seconds each for connecting and for every read.
            httpURLConnection.setConnectTimeout(5000);
            httpURLConnection.setReadTimeout(5000);
            httpURLConnection.connect();
            data = str.getBytes("UTF-8");
            DataOutputStream outputStream = new DataOutputStream(httpURLConnection.getOutputStream());
            // Only a stream whose writing failed is closed again below
            dataOutputStream = outputStream;
            outputStream.write(data);
            outputStream.flush();
            outputStream.close();
            dataOutputStream = null;
            responseCode = httpURLConnection.getResponseCode();
            // Status 400 or above reads the error stream, so an error reply's body is still
            // returned.
            inputStream = responseCode >= 400 ? httpURLConnection.getErrorStream() : httpURLConnection.getInputStream();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            while (true) 
			{
                String readLine = bufferedReader.readLine();
                if (readLine == null) 
				{
                    break;
                }
                sb.append(readLine);
                // Every line gets CRLF appended, so non-empty text ends with it even if the reply
                // did not; an empty body gives "".
                sb.append("\r\n");
            }
            bufferedReader.close();
            message = sb.toString();
        } catch (Throwable th) 
		{
            // The message can be null, and responseCode keeps any value set before the failure.
            message = th.getMessage();
        }

        if (dataOutputStream != null) 
		{
            try 
			{
                dataOutputStream.close();
            } catch (Exception ignored) {}
        }
        if (inputStream != null) 
		{
            try 
			{
                inputStream.close();
            } catch (Exception ignored) {}
        }
        if (httpURLConnection != null) 
		{
            httpURLConnection.disconnect();
        }
        return new Pair(responseCode, message);
    }
}
