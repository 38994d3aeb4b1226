/*
 * Shows a full-screen dialog for browsing the device's external storage and picking a single file.
 * Each refresh lists one directory: a ".." entry when there is a parent, then readable folders,
 * then readable files, each group sorted, with hidden entries and non-matching extensions filtered
 * out. Tapping a folder or ".." lists that directory, and tapping a file hands it to the listener
 * and closes the dialog. currentPath is shared by refresh, the row renderer and getChosenFile, so
 * all three work against the directory shown last.
 */
package edu.misania.tachl.mobileCMS.tools.form;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import edu.misania.tachl.mobileCMS.R;

import java.io.File;
import java.io.FileFilter;
import java.util.Arrays;

public class FileChooser {
    /**
     * Shown as the first row only when the current directory has a parent; getChosenFile maps it
     * back to the parent directory.
     */
    private static final String PARENT_DIR = "..";
    final private Activity activity;
    private ListView list;
    private Dialog dialog;
    private FileSelectedListener fileListener;
    /**
     * When null, no extension filter applies; otherwise it is kept lowercased.
     */
    private String extension = null;
    private boolean show_hidden;

    private File currentPath;

    public FileChooser(Activity activity, boolean show_hidden) {
        this.activity = activity;
        this.show_hidden = show_hidden;
        dialog = new Dialog(activity);
        list = new ListView(activity);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                // Rows hold bare names, which are resolved against currentPath, the directory
                // currently listed.
                String fileChosen = (String) list.getItemAtPosition(which);
                File chosenFile = getChosenFile(fileChosen);
                // A directory tap re-lists that directory and leaves the dialog open; only a file
                // tap dismisses it.
                if (chosenFile.isDirectory()) {
                    refresh(chosenFile);
                } else {
                    if (fileListener != null) {
                        fileListener.fileSelected(chosenFile);
                    }
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(list);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // The first listing is built here. The extension is read during each listing, so a value
        // set later takes effect from the next refresh.
        refresh(Environment.getExternalStorageDirectory());
    }

    public void setExtension(String extension) {
        // Lowercasing both sides makes the match case-insensitive: ".pdf" matches "Report.PDF".
        this.extension = (extension == null) ? null : extension.toLowerCase();
    }

    /**
     * Returns this, so the call can be chained with showDialog.
     */
    public FileChooser setFileListener(FileSelectedListener fileListener) {
        this.fileListener = fileListener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }

    private void refresh(File path) {
        this.currentPath = path;
        // For a path that does not exist, only currentPath changes, and the previous listing stays
        // on screen.
        if (currentPath.exists()) {
            // Filter directories
            FileFilter dirFilter = new FileFilter() {
                final public boolean accept(File file) {
                    return file.isDirectory() && file.canRead() && showHiddenFiles(file);
                }
            };

            // Filter files
            FileFilter fileFilter = new FileFilter() {
                final public boolean accept(File file) {
                    if (file.isDirectory()) return false;
                    if (!file.canRead()) return false;
                    // With extension ".txt", "notes.TXT" is kept and "notes.md" is dropped; hidden
                    // files are still subject to show_hidden.
                    if (extension != null) {
                        boolean matchExt = file.getName().toLowerCase().endsWith(extension);
                        return matchExt && showHiddenFiles(file);
                    }
                    return showHiddenFiles(file);
                }
            };

            File[] folders = path.listFiles(dirFilter);
            File[] files = path.listFiles(fileFilter);
            // Unreadable directories yield null listings
            if (folders == null) {
                folders = new File[0];
            }
            if (files == null) {
                files = new File[0];
            }

            // Parent directory
            File parent = path.getParentFile();

            // Create list
            String[] fileList;
            // A filesystem root has no parent, so the array has no ".." slot.
            if (parent == null) {
                fileList = new String[folders.length + files.length];
            } else {
                fileList = new String[folders.length + files.length + 1];
                fileList[0] = PARENT_DIR;
            }

            // offset starts past the ".." slot. For example, with a parent, 2 folders and 3 files,
            // the array has 6 slots: folders go in 1–2 and files in 3–5.
            int offset = (parent == null) ? 0 : 1;
            // Add folders
            Arrays.sort(folders);
            for (File folder : folders) {
                fileList[offset++] = folder.getName();
            }
            // Add files
            Arrays.sort(files);
            for (File file : files) {
                fileList[offset++] = file.getName();
            }

            dialog.setTitle(currentPath.getPath());
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, fileList) {
                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView textView = (TextView) view;
                    // The File is rebuilt from the row text to pick the icon, so the ".." row
                    // resolves to a directory and gets the folder icon.
                    String currentPathName = currentPath.getAbsolutePath() + "/" + textView.getText().toString();
                    File currentFile = new File(currentPathName);

                    if (currentFile.isFile()) {

                        // The icon is cleared explicitly because a recycled convertView may still
                        // carry a folder icon from an earlier row.
                        textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    } else
                        if (currentFile.isDirectory()){
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_folder_black_48dp, 0, 0, 0);
                    }

                    return textView;
                }
            };
            list.setAdapter(adapter);
        }
    }

    /**
     * An entry passes when it is not hidden, or when hidden entries were requested.
     */
    private boolean showHiddenFiles(File file) {
        return (!file.isHidden() || show_hidden);
    }

    private File getChosenFile(String fileChosen) {
        if (fileChosen.equals(PARENT_DIR)) {
            return currentPath.getParentFile();
        } else {
            return new File(currentPath, fileChosen);
        }
    }

    public interface FileSelectedListener {
        void fileSelected(File file);
    }
}
