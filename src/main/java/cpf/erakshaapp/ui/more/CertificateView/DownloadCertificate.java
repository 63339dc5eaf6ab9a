package cpf.erakshaapp.ui.more.CertificateView;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import cpf.erakshaapp.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads one file into the public Downloads directory as soon as it is constructed, with a
 * blocking progress dialog.
 */
public class DownloadCertificate {
    private Activity context;
    private ProgressDialog progressDialog;
    private String downloadUrl = "", downloadFileName = "";
    private String downloadDirectory;
    private static final String TAG = "Download Task";
    File fileDownload = null;

    public DownloadCertificate(Activity context, String downloadUrl) {
        this.context = context;
        this.downloadUrl = downloadUrl;

        downloadFileName = downloadUrl.replace(downloadUrl.substring(0, downloadUrl.lastIndexOf('/')) + "/", "");
        Log.e(TAG, downloadFileName);
        downloadDirectory = this.context.getResources().getString(R.string.app_name);
        // The download starts from the constructor, so creating the object is enough to trigger
        // it.
        new DownloadingTask().execute();
    }

    private class DownloadingTask extends AsyncTask<Void, Integer, Void> {

        File downloadsFolder = null;
        File outputFile = null;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(context);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Downloading...");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected void onPostExecute(Void result) {
            // The dialog is dismissed in every case; a failure leaves outputFile null, so an error is
            // shown instead of the success message.
            try {
                progressDialog.dismiss();
                if (outputFile != null) {
                    Toast.makeText(context, "Certificate successfully download.", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "Certificate download failed.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
                progressDialog.dismiss();
            }
            super.onPostExecute(result);
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate();
            progressDialog.setIndeterminate(false);
            progressDialog.setProgress(values[0]);

            String msg = "";
            // Progress reaches 100 only on the last chunk, which switches the message to
            // "Finishing...".
            if (values[0] > 99) {
                msg = "Finishing... ";
            } else {
                msg = "Downloading... ";
            }
            progressDialog.setMessage(msg);
        }

        @Override
        protected Void doInBackground(Void... arg0) {
            try {
                URL url = new URL(downloadUrl);
                HttpURLConnection urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                urlConnection.setRequestMethod("GET");
                urlConnection.connect();

                int lenghtOfFile = 0;
                // This is -1 when the server sends no length, or 0 for an empty body; progress is
                // then not published.
                lenghtOfFile = urlConnection.getContentLength();
                // log unexpected responses; the download is still attempted
                if (urlConnection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    Log.e("Download Task", "Server returned HTTP " + urlConnection.getResponseCode() + " " + urlConnection.getResponseMessage());
                }
                if (isSDCardPresent()) {
                    // downloadsFolder stays null when storage is not mounted, so the exists() check
                    // below throws and the catch clears outputFile.
                    downloadsFolder = new File(String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)));
                } else
                    context.runOnUiThread(() -> Toast.makeText(context, "Oops!! There is no SD Card.", Toast.LENGTH_LONG).show());

                // if directory not found then create a new
                if (!downloadsFolder.exists()) {
                    downloadsFolder.mkdir();
                    Log.e(TAG, "Directory Created.");
                }
                // An existing file of the same name is overwritten, not renamed.
                outputFile = new File(downloadsFolder, downloadFileName);

                //Create New File if not present
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                    Log.e(TAG, "File Created");
                }

                // The input is opened first, so an error status throws before an earlier file is emptied.
                InputStream is = urlConnection.getInputStream();//Get InputStream for connection
                FileOutputStream fos = new FileOutputStream(outputFile);//Get OutputStream for NewFile Location

                byte[] buffer = new byte[1024];//Set buffer type
                int len1 = 0;//init length
                long total = 0;

                while ((len1 = is.read(buffer)) != -1) {
                    total += len1;
                    // Multiplying first keeps precision in long, e.g. 512 of 2048 bytes gives 25.
                    if (lenghtOfFile > 0) {
                        int pushProgress = (int) (total * 100 / lenghtOfFile);
                        publishProgress(pushProgress);
                        Log.w("Header__?", String.valueOf(pushProgress));
                    }
                    fos.write(buffer, 0, len1);//Write new file
                }

                //Close all connection after doing task
                fos.close();
                is.close();

                return null;
            } catch (Exception e) {
                e.printStackTrace();
                // Clearing the field tells onPostExecute the download failed.
                outputFile = null;
                Log.e(TAG, "Download Error Exception " + e.getMessage());
            }
            return null;
        }
    }

    /* Check SD card is present on device */
    public boolean isSDCardPresent() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        }
        return false;
    }
}
