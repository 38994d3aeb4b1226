/*
 * Shows a survey question answered with a photo, either taken by a camera app or picked from a
 * gallery, and previews it in an ImageView. A button click starts an activity for result under one
 * of two request codes. onActivityResult then decodes the preview from the file field; for a
 * picked image, that field points to a local copy written first. The file path survives recreation
 * through the saved-state bundle and is restored in onActivityCreated, after onCreateView has
 * bound the views. getFile exposes the current image, while getAnswers builds an answer holding
 * only timestamps.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.tools.common.CustomApplication;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ImageCaptureQuestionFragment extends SurveyQuestionFragment
        implements View.OnClickListener {

    /**
     * Image currently used as the answer; null until a capture starts or a pick is copied. getFile
     * reads it and onSaveInstanceState saves its path.
     */
    private File file;
    /**
     * Absolute path of the temp file most recently made by createImageFile, set even if that file
     * is later discarded.
     */
    private String imagePath;
    /**
     * File held before the latest capture started, so a cancelled or failed capture can fall back
     * to it.
     */
    private File previousFile;

    /**
     * Passes the question and survey as arguments rather than through a constructor, so the
     * framework can recreate the fragment with the same data.
     */
    public static ImageCaptureQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("survey", survey);

        ImageCaptureQuestionFragment fragment = new ImageCaptureQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Only a set file is saved; with none, the key is absent and onActivityCreated leaves the
        // preview empty.
        if(file != null) {
            savedInstanceState.putString("file", file.getAbsolutePath());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreateView, so imageCapture is already bound when the saved preview is
        // decoded again from disk.
        if(savedInstanceState != null) {
            String savedFile = savedInstanceState.getString("file");
            if(savedFile != null) {
                this.file = new File(savedFile);
                imageCapture.setImageBitmap(BitmapFactory.decodeFile(savedFile));
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tool_image_capture_question, container, false);
        init(rootView);
        setTheme();
        return rootView;
    }

    private ImageView imageCapture;
    private FloatingActionButton takePictureBtn;
    private FloatingActionButton selectPictureBtn;

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        imageCapture = (ImageView) rootView.findViewById(R.id.imageCapture);
        takePictureBtn = (FloatingActionButton) rootView.findViewById(R.id.takeImageBtn);
        selectPictureBtn = (FloatingActionButton) rootView.findViewById(R.id.selectImageBtn);

        // When the view is rebuilt while this fragment instance is kept, file is still set, so the
        // preview is redrawn from it.
        if(this.file != null) {
            Bitmap capturedImage = BitmapFactory.decodeFile(file.getAbsolutePath());
            imageCapture.setImageBitmap(capturedImage);
        }

        takePictureBtn.setOnClickListener(this);
        selectPictureBtn.setOnClickListener(this);
    }

    @Override
    protected void setTheme() {
        super.setTheme();

        // Each colour is applied only when the survey sets it; a string Color.parseColor cannot
        // read throws IllegalArgumentException.
        if (getSurvey().getButtonBackgroundColor() != null) {
            takePictureBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getSurvey().getButtonBackgroundColor())));
            selectPictureBtn.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getSurvey().getButtonBackgroundColor())));
            takePictureBtn.setRippleColor(Color.parseColor(getSurvey().getButtonBackgroundColor()));
            selectPictureBtn.setRippleColor(Color.parseColor(getSurvey().getButtonBackgroundColor()));
        }
        if (getSurvey().getButtonColor() != null) {
            // mutate gives each button its own drawable state, so the tint does not spread to
            // other views using the same icon resource.
            takePictureBtn.getDrawable().mutate().setColorFilter(Color.parseColor(getSurvey().getButtonColor()), PorterDuff.Mode.SRC_ATOP);
            selectPictureBtn.getDrawable().mutate().setColorFilter(Color.parseColor(getSurvey().getButtonColor()), PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * Request codes that onActivityResult uses to tell a camera result from a gallery result.
     */
    private final static int REQUEST_TAKE_PHOTO = 1888;
    private final static int REQUEST_GALLERY = 1942;

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.takeImageBtn:
                Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Nothing happens when no installed activity can handle image capture.
                if (takePhotoIntent.resolveActivity(getContext().getPackageManager()) != null) {
                    // The current file is kept before a new one replaces it, so onActivityResult
                    // can restore it if the capture is cancelled.
                    previousFile = this.file;
                    try {
                        this.file = createImageFile();
                    } catch (IOException ex) {
                        // ignore
                    }
                    // Continue only if there is a file to write to
                    if (file != null && getActivity().getApplicationContext() instanceof CustomApplication) {
                        CustomApplication applicationContext = (CustomApplication) getActivity().getApplicationContext();
                        // With EXTRA_OUTPUT, the camera app writes the full-size photo to this URI
                        // instead of returning it in the result intent.
                        Uri photoURI = applicationContext.getUriForFile(getContext(), file);
                        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                        startActivityForResult(takePhotoIntent, REQUEST_TAKE_PHOTO);
                    }
                }
                break;
            case R.id.selectImageBtn:
                // The chooser offers any openable image; the pick comes back as a content URI in
                // data.getData().
                Intent selectPhotoIntent = new Intent();
                selectPhotoIntent.setType("image/*");
                selectPhotoIntent.setAction(Intent.ACTION_GET_CONTENT);
                selectPhotoIntent.addCategory(Intent.CATEGORY_OPENABLE);
                String EXTRA_SELECT_PHOTO = "data";
                selectPhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, EXTRA_SELECT_PHOTO);
                startActivityForResult(Intent.createChooser(selectPhotoIntent, "Select Picture"), REQUEST_GALLERY);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        View rootView = getView();
        if(requestCode == REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // The camera has already written into file, so the preview is decoded from it and the
            // result intent is not read.
            Bitmap capturedImage = BitmapFactory.decodeFile(file.getAbsolutePath());
            imageCapture.setImageBitmap(capturedImage);
        } else if(requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            Uri selectedImage = data.getData();
            // The picked image is copied into a file of the app's own, which submitAnswers
            // uploads like a captured one.
            try {
                File picked = createImageFile();
                try (InputStream in = getContext().getContentResolver().openInputStream(selectedImage);
                     OutputStream out = new FileOutputStream(picked)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    // Copies in chunks of up to 8192 bytes until read reports no more bytes.
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
                // file is switched only after the whole copy completes, and the preview is decoded
                // from the local copy rather than from the content URI.
                this.file = picked;
                imageCapture.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
            } catch (IOException ex) {
                // ignore; file keeps any earlier capture
            }
        } else {
            // otherwise delete a new capture file
            if(requestCode == REQUEST_TAKE_PHOTO && file != null && file != previousFile) {
                // A cancelled or failed capture deletes its new file and goes back to the earlier
                // one, so empty temp files do not pile up.
                file.delete();
                file = previousFile;
            }
        }
    }

    /**
     * Creates an empty .jpg in the app's external Pictures directory, named from the local time
     * and prefixed JPEG_. createTempFile inserts a random part before the suffix, so two files
     * made in the same second still get distinct names.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        String imageFileName = "JPEG_" + timeStamp + "_";
        File image = File.createTempFile(imageFileName, ".jpg", getContext().getExternalFilesDir(
                Environment.DIRECTORY_PICTURES));

        imagePath = image.getAbsolutePath();
        return image;
    }

    public File getFile() { return file; }

    @Override
    protected List<SurveyAnswer> getAnswers() {
        List<SurveyAnswer> answers = new ArrayList<>();

        SurveyAnswer answer = new SurveyAnswer();
        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());
        answers.add(answer);

        return answers;
    }

}
