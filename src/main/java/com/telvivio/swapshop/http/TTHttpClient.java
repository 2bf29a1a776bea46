/*
 * Handles image HTTP traffic: it fetches an image with a plain GET and uploads raw image bytes as
 * a hand-built multipart/form-data POST. The upload reply is one JSON line carrying path and url.
 * The two upload methods write the same body and parse the same reply, and differ only in the
 * class the opened connection is cast to. Each method turns failure into a null return after
 * printing the stack trace. The upload methods close the reader and connection through release in
 * a finally block.
 */
package com.telvivio.swapshop.http;

import android.content.Context;

import com.telvivio.swapshop.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class TTHttpClient {

    private static int timeoutMillis = 30000;

    /**
     * Creates a new DefaultHttpClient for each call and returns the raw response, leaving the
     * reading of its entity to the caller; a protocol or I/O failure yields null rather than an
     * exception.
     */
    public HttpResponse getImage(String url) {
        HttpGet get = new HttpGet(url);
        HttpResponse response = null;
        try {
            HttpClient httpClient = new DefaultHttpClient();
            response = httpClient.execute(get);
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Sends fileData as a single part of a multipart POST and returns the path and url fields of
     * the reply. It returns null when the reply is empty, when the reply is not a JSON object with
     * both fields, or when any step throws.
     */
    public UploadResult uploadImage2(Context ctx, String strUlr, byte[] fileData, String fileName, int chatType, int targetId, String uuid) {
        String end = "\r\n";
        String flag = "--";
        // Each part begins with "--" plus this boundary, and the body ends with "--" plus the
        // boundary plus "--", so the same string must appear in the Content-Type header set below.
        String boundary = "---------acebdf13572468";
        String fileType = "Content-Type: image/png\r\n\r\n";

        Log.d("pic#uploadImage3 strUlr:" + strUlr);
        List<String> fileList = new ArrayList<>();
        fileList.add(fileName);

        HttpURLConnection connection = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(strUlr);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Charsert", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            // 结束边界符
            String endParams = end + flag + boundary + flag + end;
            // getBytes uses the platform default charset, which on Android is UTF-8.
            byte[] endBytes = endParams.getBytes();

            // fileList holds only the one fileName, so the loop writes exactly one part, named
            // file0, carrying all of fileData.
            int length = fileList.size();
            for (int i = 0; i < length; i++) {
                // For example chatType 1, targetId 42, uuid "u7" and fileName "a.png" give:
                // Content-Disposition:
                // form-data;type="1";id="42";taskid="u7";name="file0";filename="a.png".
                String fileParams = "Content-Disposition: form-data;type=\"" + chatType + "\";id=\"" + targetId + "\";taskid=\"" + uuid + "\";name=\"file" + i + "\";filename=\"" + fileList.get(i) + "\"\r\n";
                String params = flag + boundary + end + fileParams + fileType;
                outputStream.write(params.getBytes());
                outputStream.write(fileData);
                Log.i("file size len:" + fileData.length);
            }

            // The closing boundary follows the image bytes directly, and its leading CRLF
            // separates it from the data.
            outputStream.write(endBytes);
            outputStream.flush();
            outputStream.close();

            // Getting the input stream completes the request and waits for the reply. Only the
            // first line is read and parsed, so the server's JSON must fit on that line.
            InputStreamReader isr = new InputStreamReader(connection.getInputStream());
            reader = new BufferedReader(isr);
            String line = reader.readLine();
            if (line == null) {
                reader.close();
                isr.close();
                connection.disconnect();
                return null;
            }
            Log.d("pic#line:" + line);
            // JSONObject.getString throws when path or url is missing, which lands in the catch
            // below and gives null.
            JSONObject resp = new JSONObject(line);

            UploadResult result = new UploadResult();
            result.uploadPath = resp.getString("path");
            result.uploadUrl = resp.getString("url");

            reader.close();
            isr.close();
            connection.disconnect();

            return result;
        } catch (Exception e) {
            Log.e("TTHttpClient#uploadImage#post File fail");
            e.printStackTrace();

        } finally {
            // Runs on every exit, including the returns above; closing the already closed reader
            // and disconnecting again have no further effect.
            release(reader, connection);
        }
        return null;
    }

    /**
     * Does the same as uploadImage2 but casts the connection to HttpsURLConnection, so only an
     * https URL gets past the cast. An http URL raises ClassCastException, which the catch turns
     * into null.
     */
    public UploadResult uploadImage3(Context ctx, String strUlr, byte[] fileData, String fileName, int chatType, int targetId, String uuid) {
        String end = "\r\n";
        String flag = "--";
        String boundary = "---------acebdf13572468";
        String fileType = "Content-Type: image/png\r\n\r\n";

        Log.d("pic#uploadImage3 strUlr:" + strUlr);
        List<String> fileList = new ArrayList<>();
        fileList.add(fileName);

        HttpsURLConnection connection = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(strUlr);
            connection = (HttpsURLConnection) url.openConnection();
            connection.setDoOutput(true);
            connection.setDoInput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Charsert", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);

            DataOutputStream outputStream = new DataOutputStream(connection.getOutputStream());
            // 结束边界符
            String endParams = end + flag + boundary + flag + end;
            byte[] endBytes = endParams.getBytes();

            int length = fileList.size();
            for (int i = 0; i < length; i++) {
                String fileParams = "Content-Disposition: form-data;type=\"" + chatType + "\";id=\"" + targetId + "\";taskid=\"" + uuid + "\";name=\"file" + i + "\";filename=\"" + fileList.get(i) + "\"\r\n";
                String params = flag + boundary + end + fileParams + fileType;
                outputStream.write(params.getBytes());
                outputStream.write(fileData);
                Log.i("file size len:" + fileData.length);
            }

            outputStream.write(endBytes);
            outputStream.flush();
            outputStream.close();

            InputStreamReader isr = new InputStreamReader(connection.getInputStream());
            reader = new BufferedReader(isr);
            String line = reader.readLine();
            if (line == null) {
                reader.close();
                isr.close();
                connection.disconnect();
                return null;
            }
            Log.d("pic#line:" + line);
            JSONObject resp = new JSONObject(line);

            UploadResult result = new UploadResult();
            result.uploadPath = resp.getString("path");
            result.uploadUrl = resp.getString("url");

            reader.close();
            isr.close();
            connection.disconnect();

            return result;
        } catch (Exception e) {
            Log.e("TTHttpClient#uploadImage#post File fail");
            e.printStackTrace();

        } finally {
            // release accepts the HttpsURLConnection because it is a subclass of
            // HttpURLConnection.
            release(reader, connection);
        }
        return null;
    }

    /** Closes the reply's reader and the connection, whichever of them was opened. */
    private static void release(BufferedReader reader, HttpURLConnection connection) {
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (connection != null) {
            connection.disconnect();
        }
    }

    /**
     * Holds the two strings copied from the upload reply's "path" and "url" fields.
     */
    public static class UploadResult {
        public String uploadPath;
        public String uploadUrl;
    }
}
