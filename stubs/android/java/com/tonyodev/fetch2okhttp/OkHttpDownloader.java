// Stand-in for Fetch's OkHttp downloader (com.tonyodev.fetch2:fetch2okhttp, not served here): the
// app only builds it around its OkHttpClient and hands it to FetchConfiguration.
package com.tonyodev.fetch2okhttp;

import okhttp3.OkHttpClient;

public class OkHttpDownloader {
    private final OkHttpClient client;

    public OkHttpDownloader(OkHttpClient okHttpClient) {
        this.client = okHttpClient;
    }
}
