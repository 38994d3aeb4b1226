package edu.misania.tachl.mobileCMS.utils;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.UrlConnectionDownloader;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * A Picasso whose image requests carry the user's bearer token, since the server's images need
 * the same authorization as its API. One instance is kept while the token stays the same.
 */
public class CustomPicasso {

    private static Picasso imageLoader;
    private static String imageLoaderToken;

    public static synchronized Picasso getImageLoader(Context context, final String token) {
        if (imageLoader == null || (token == null ? imageLoaderToken != null : !token.equals(imageLoaderToken))) {
            if (imageLoader != null) {
                imageLoader.shutdown();
            }
            imageLoader = new Picasso.Builder(context.getApplicationContext())
                    .downloader(new UrlConnectionDownloader(context.getApplicationContext()) {
                        @Override
                        protected HttpURLConnection openConnection(Uri path) throws IOException {
                            HttpURLConnection connection = super.openConnection(path);
                            if (token != null) {
                                connection.setRequestProperty("Authorization", "bearer " + token);
                            }
                            return connection;
                        }

                        @Override
                        public void shutdown() {
                            // The HTTP response cache is process-wide and shared with the next
                            // loader, so shutting this loader down leaves it open.
                        }
                    })
                    .build();
            imageLoaderToken = token;
        }
        return imageLoader;
    }
}
