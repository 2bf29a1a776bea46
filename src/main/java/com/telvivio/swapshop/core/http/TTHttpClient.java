/*
 * HTTP helpers for fetching an image and uploading one image as a multipart/form-data POST. The
 * two upload methods build the same body by hand: a boundary line, a Content-Disposition header
 * carrying type, id, taskid, name and filename, the image bytes, then a closing boundary. They
 * read the first reply line as JSON holding "path" and "url". Any failure is logged and returns
 * null, and release closes the reader and connection in finally either way.
 */
package com.telvivio.swapshop.core.http;

import android.content.Context;

import com.telvivio.swapshop.library.log.Log;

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
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONObject;

public class TTHttpClient {
    private static int timeout = 30 * (1000);
    private static final String BOUNDARY = "---------acebdf13572468"; // 数据分隔线

    /**
     * Returns null when the request throws. Otherwise it returns the raw response, and the caller
     * must read and release its entity.
     */
    public HttpResponse getImage(String url) {


        HttpGet get = new HttpGet(url);

        HttpResponse response = null;
        try {
            response = new DefaultHttpClient().execute(get);
        } catch (ClientProtocolException e1) {
            e1.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }


        return response;

    }


    /**
     * Plain HttpURLConnection version. strPath only fills the filename field, and the bytes sent
     * are always b.
     */
    public UploadResult uploadImage2(Context context, String strUlr,
                                     byte[] b, String strPath, int type, int id, String taskId) {
        Log.d("pic#uploadImage3 strUlr:" + strUlr);
        List<String> files = new ArrayList<String>();
        files.add(strPath);
        HttpURLConnection conn = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(strUlr);
            conn = (HttpURLConnection) url.openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);

            conn.setRequestMethod("POST"); // Post方式
            conn.setRequestProperty("Charsert", "UTF-8");
            // The boundary here must match the one written in the body and in end_data, or the
            // server cannot split the parts.
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data; boundary=" + BOUNDARY);
            // 设置DataOutputStream
            DataOutputStream ds = new DataOutputStream(conn.getOutputStream());
            // 请求正文信息

            byte[] end_data = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();// 分界线的结尾
            // 写入文件

            int size = files.size();

            // files always holds just strPath, so this runs once with name "file0".
            for (int i = 0; i < size; ++i) {

                // 传输文件

                String name = "file" + i;
                String filename = files.get(i);

                StringBuilder sbSpace = new StringBuilder();


                // With type 1, id 7 and taskId "t", this yields: Content-Disposition:
                // form-data;type="1";id="7";taskid="t";name="file0";filename="<strPath>" followed
                // by CRLF.
                sbSpace.append("Content-Disposition: form-data;")
                        .append("type=\"").append(type).append("\";")
                        .append("id=\"").append(id).append("\";")
                        .append("taskid=\"").append(taskId).append("\";")
                        .append("name=\"").append(name).append("\";")
                        .append("filename=\"").append(filename).append("\"\r\n");

                // send fileUpload

                ds.write(("--" + BOUNDARY + "\r\n" + sbSpace.toString() + "Content-Type: image/png" + "\r\n\r\n").getBytes());


                // write the fileBuffer

                ds.write(b);

                Log.i("file size len:" + b.length);

            }
            // Closes the body with CRLF, then the boundary with a trailing "--" that ends the
            // multipart message.
            ds.write(end_data);
            ds.flush();
            ds.close();

            // 取得返回的数据
            InputStreamReader isr = new InputStreamReader(
                    conn.getInputStream());
            reader = new BufferedReader(isr);

            // Only the first line is parsed, so a reply spread over several lines fails the JSON
            // parse and returns null.
            String line = reader.readLine();

            if (line != null) {
                Log.d("pic#line:" + line);
                // A missing "path" or "url" throws JSONException. The catch below turns that into
                // a null result.
                JSONObject json = new JSONObject(line);
                UploadResult uploadResult = new UploadResult();
                uploadResult.uploadPath = json.getString("path");
                uploadResult.uploadUrl = json.getString("url");
                reader.close();
                isr.close();
                conn.disconnect();
                return uploadResult;
            } else {
                reader.close();
                isr.close();
                conn.disconnect();
            }

        } catch (Exception e) {
            Log.e("TTHttpClient#uploadImage" + "#post File fail");
            e.printStackTrace();
        } finally {
            // Runs on success, failure and early return alike, so the reader and connection are
            // released even when parsing throws.
            release(reader, conn);
        }
        return null;
    }

    /**
     * Same body and parsing as uploadImage2, but the connection is cast to HttpsURLConnection.
     */
    public UploadResult uploadImage3(Context context, String strUlr,
                                   byte[] b, String strPath, int type, int id, String taskId) {

        Log.d("pic#uploadImage3 strUlr:" + strUlr);

        List<String> files = new ArrayList<String>();

        files.add(strPath);
        HttpsURLConnection conn = null;
        BufferedReader reader = null;
        try {
            URL url = new URL(strUlr);

            // A URL that does not open an HTTPS connection fails this cast. The exception is
            // caught and null is returned.
            conn = (HttpsURLConnection) url
                    .openConnection();
            conn.setDoOutput(true);
            conn.setDoInput(true);
            conn.setUseCaches(false);

            conn.setRequestMethod("POST"); // Post方式
            conn.setRequestProperty("Charsert", "UTF-8");
            conn.setRequestProperty("Content-Type",
                    "multipart/form-data; boundary=" + BOUNDARY);
            // 设置DataOutputStream
            DataOutputStream ds = new DataOutputStream(conn.getOutputStream());
            // 请求正文信息

            byte[] end_data = ("\r\n--" + BOUNDARY + "--\r\n").getBytes();// 分界线的结尾
            // 写入文件

            int size = files.size();

            for (int i = 0; i < size; ++i) {

                // 传输文件

                String name = "file" + i;
                String filename = files.get(i);

                StringBuilder sbSpace = new StringBuilder();


                sbSpace.append("Content-Disposition: form-data;")
                        .append("type=\"").append(type).append("\";")
                        .append("id=\"").append(id).append("\";")
                        .append("taskid=\"").append(taskId).append("\";")
                        .append("name=\"").append(name).append("\";")
                        .append("filename=\"").append(filename).append("\"\r\n");

                // send fileUpload

                ds.write(("--" + BOUNDARY + "\r\n" + sbSpace.toString() + "Content-Type: image/png" + "\r\n\r\n").getBytes());


                // write the fileBuffer

                ds.write(b);

                Log.i("file size len:" + b.length);

            }
            ds.write(end_data);
            ds.flush();
            ds.close();

            // 取得返回的数据
            InputStreamReader isr = new InputStreamReader(
                    conn.getInputStream());
            reader = new BufferedReader(isr);

            String line = reader.readLine();

            if (line != null) {
                Log.d("pic#line:" + line);
                JSONObject json = new JSONObject(line);
                UploadResult uploadResult = new UploadResult();
                uploadResult.uploadPath = json.getString("path");
                uploadResult.uploadUrl = json.getString("url");
                reader.close();
                isr.close();
                conn.disconnect();
                return uploadResult;
            } else {
                reader.close();
                isr.close();
                conn.disconnect();
            }

        } catch (Exception e) {
            Log.e("TTHttpClient#uploadImage" + "#post File fail");
            e.printStackTrace();
        } finally {
            release(reader, conn);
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
     * Holds the "url" and "path" strings parsed from the upload reply.
     */
    public static class UploadResult {

        public String uploadUrl;

        public String uploadPath;

    }
}
