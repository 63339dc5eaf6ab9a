// Stand-in for Fetch's configuration (com.tonyodev.fetch2:fetch2, not served here): holds the
// settings the app builds it with; nothing in the app reads them back.
package com.tonyodev.fetch2;

import android.content.Context;

import com.tonyodev.fetch2okhttp.OkHttpDownloader;

public class FetchConfiguration {
    private final Context context;
    private final int downloadConcurrentLimit;
    private final OkHttpDownloader httpDownloader;

    private FetchConfiguration(Builder builder) {
        this.context = builder.context;
        this.downloadConcurrentLimit = builder.downloadConcurrentLimit;
        this.httpDownloader = builder.httpDownloader;
    }

    public static class Builder {
        private final Context context;
        private int downloadConcurrentLimit = 1;
        private OkHttpDownloader httpDownloader;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setDownloadConcurrentLimit(int downloadConcurrentLimit) {
            // Only stored here, since nothing downloads; in the library it caps how many downloads
            // run at once.
            this.downloadConcurrentLimit = downloadConcurrentLimit;
            return this;
        }

        public Builder setHttpDownloader(OkHttpDownloader httpDownloader) {
            this.httpDownloader = httpDownloader;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
