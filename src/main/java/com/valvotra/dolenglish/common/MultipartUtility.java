/*
 * Sends one multipart/form-data upload per instance. The constructor opens the POST, addFilePart
 * may be called any number of times, and finish must be called once and last. All of them write to
 * the same outputStream and use the same boundary. A failure at any step surfaces as an
 * IOException to the caller.
 */
package com.valvotra.dolenglish.common;

import com.valvotra.dolenglish.common.interfaces.Statics;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * multipart/form-data POST over HttpURLConnection: the constructor opens the request, each
 * addFilePart writes one file part, finish closes the body and returns the reply body. Blocking,
 * so it runs off the main thread.
 */
public class MultipartUtility {
    private static final String LINE_FEED = "\r\n";
    private final String boundary;
    private HttpURLConnection httpConn;
    private OutputStream outputStream;

    public MultipartUtility(String requestURL) throws IOException {
        // Built from the current time. The boundary must not occur inside any file's bytes, or the
        // server would split the body there.
        boundary = "----" + System.currentTimeMillis();
        httpConn = (HttpURLConnection) new URL(requestURL).openConnection();
        httpConn.setConnectTimeout(Statics.TIME_OUT_UPLOAD_IMAGE);
        httpConn.setReadTimeout(Statics.TIME_OUT_UPLOAD_IMAGE);
        httpConn.setUseCaches(false);
        httpConn.setDoOutput(true);
        httpConn.setDoInput(true);
        httpConn.setRequestMethod("POST");
        httpConn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        // getOutputStream connects to the server here, so the constructor itself can throw on a
        // network failure or timeout.
        outputStream = httpConn.getOutputStream();
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        // Each part opens with the boundary line, its headers and a blank line. fieldName and the
        // file's name are placed inside quotes exactly as given.
        String header = "--" + boundary + LINE_FEED
                + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + uploadFile.getName() + "\"" + LINE_FEED
                + "Content-Type: application/octet-stream" + LINE_FEED
                + LINE_FEED;
        outputStream.write(header.getBytes("UTF-8"));
        InputStream inputStream = new FileInputStream(uploadFile);
        byte[] buffer = new byte[4096];
        int bytesRead;
        while ((bytesRead = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, bytesRead);
        }
        inputStream.close();
        // This CRLF ends the file's bytes before the next boundary line or the closing one.
        outputStream.write(LINE_FEED.getBytes("UTF-8"));
    }

    /**
     * Ends the body and reads the reply; a status other than 200 throws an IOException.
     */
    public String finish() throws IOException {
        // The closing boundary has two trailing dashes, telling the server no parts follow. With
        // no addFilePart calls, this line is the whole body.
        outputStream.write(("--" + boundary + "--" + LINE_FEED).getBytes("UTF-8"));
        outputStream.flush();
        outputStream.close();
        int status = httpConn.getResponseCode();
        if (status != HttpURLConnection.HTTP_OK) {
            httpConn.disconnect();
            throw new IOException("Server returned status " + status);
        }
        StringBuilder response = new StringBuilder();
        BufferedReader reader = new BufferedReader(new InputStreamReader(httpConn.getInputStream(), "UTF-8"));
        String line;
        // readLine drops line breaks, so a reply spread over several lines comes back joined into
        // one string.
        while ((line = reader.readLine()) != null) {
            response.append(line);
        }
        reader.close();
        httpConn.disconnect();
        return response.toString();
    }
}
