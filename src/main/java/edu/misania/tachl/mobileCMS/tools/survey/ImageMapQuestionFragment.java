/*
 * Shows an image-map question. Picasso loads the option image asynchronously, and once it arrives
 * the map's tappable areas are built from the question's options. Tapping an area selects it and
 * stores its ID in selectedOptionId, tapping outside clears it, and getAnswers turns that ID into
 * a single answer. An answer already on the question is re-selected only when the bitmap loads, so
 * before that no selection exists.
 */
package edu.misania.tachl.mobileCMS.tools.survey;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import edu.misania.tachl.mobileCMS.R;
import edu.misania.tachl.mobileCMS.models.Font;
import edu.misania.tachl.mobileCMS.models.Survey;
import edu.misania.tachl.mobileCMS.models.SurveyAnswer;
import edu.misania.tachl.mobileCMS.models.SurveyQuestion;
import edu.misania.tachl.mobileCMS.ui.ImageMap;
import edu.misania.tachl.mobileCMS.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class ImageMapQuestionFragment extends SurveyQuestionFragment {

    /**
     * Question and survey travel as arguments so the framework can recreate the fragment with
     * them.
     */
    public static ImageMapQuestionFragment newInstance(SurveyQuestion question, Survey survey) {
        Bundle args = new Bundle();
        args.putSerializable("question", question);
        args.putSerializable("survey", survey);

        ImageMapQuestionFragment fragment = new ImageMapQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tool_imagemap_question, container, false);
        // setTheme is called from init here, after imageMap is bound, because the theme is applied
        // to the map.
        init(rootView);
        return rootView;
    }

    private ImageMap imageMap;

    @Override
    protected void init(View rootView) {
        super.init(rootView);
        imageMap = (ImageMap) rootView.findViewById(R.id.map);
        setTheme();

        // The URL is the settings' image base URL directly followed by the option image name.
        Picasso.with(getContext()).load(getAppSettings().getImageUrl(getContext()) + getQuestion().getOptionImage())
            .into(imageTarget);

    }

    @Override
    protected void setTheme() {
        super.setTheme();

        if(getSurvey().getTooltipFontId() != null) {
            Font font = Font.fromId(getSurvey().getTooltipFontId());
            if (font != null) {
                Typeface fontFamily = Typeface.createFromAsset(getActivity().getAssets(), font.getFontPath());
                imageMap.setBubbleTypeface(fontFamily);
            }
        }
        if(getSurvey().getTooltipFontSize() != null) {
            imageMap.setBubbleTextSize(getSurvey().getTooltipFontSize());
        }
        if(getSurvey().getTooltipBackgroundColor() != null) {
            imageMap.setBubbleBackgroundColor(Color.parseColor(getSurvey().getTooltipBackgroundColor()));
        }
        if(getSurvey().getTooltipBackgroundAlpha() != null) {
            // The alpha fraction is scaled to 0..255 and truncated; for example 0.5 gives
            // (int)127.5 = 127.
            imageMap.setBubbleBackgroundAlpha((int)(getSurvey().getTooltipBackgroundAlpha()*255));
        }
        if(getSurvey().getTooltipColor() != null) {
            imageMap.setBubbleColor(Color.parseColor(getSurvey().getTooltipColor()));
        }
        // Selection styling is fixed rather than taken from the survey: white fill at alpha 75,
        // and a white outline of width 10 at alpha 100.
        imageMap.setFillSelectedAreas(true);
        imageMap.setShowSelectedAreaOutlines(true);
        imageMap.setShowBubbles(true);
        imageMap.setSelectedAreaFillColor(Color.WHITE);
        imageMap.setSelectedAreaFillAlpha(75);
        imageMap.setSelectedAreaOutlineColor(Color.WHITE);
        imageMap.setSelectedAreaOutlineWidth(10);
        imageMap.setSelectedAreaOutlineAlpha(100);
    }

    /**
     * Picasso holds a Target only weakly, so it is kept in a field; a local target could be
     * collected before the image arrives.
     */
    private ImageMapTarget imageTarget = new ImageMapTarget();
    /**
     * ID of the selected area, or null when nothing is selected; boxed so null can mean no option.
     */
    private Integer selectedOptionId;

    private class ImageMapTarget implements Target {

        /**
         * Until this runs the map has no areas and no click handler, so taps before the image
         * loads change nothing.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            imageMap.setImageBitmap(bitmap);
            imageMap.loadMapFromQuestionOptions(getQuestion().getQuestionOptions());
            imageMap.addOnImageMapClickedHandler(new ImageMap.OnImageMapClickedHandler() {
                @Override
                public void onBubbleClicked(Integer id) {
                }

                @Override
                public void onHotSpotClicked(int areaID, ImageMap imgMap) {
                    imgMap.selectArea(areaID);
                    selectedOptionId = areaID;
                }

                @Override
                public void onHotSpotMissed() {
                    selectedOptionId = null;
                }
            });

            // Done after loadMapFromQuestionOptions, so the saved option's area has been loaded
            // when it is selected.
            if(getQuestion().getAnswer() != null && getQuestion().getAnswer().getOptionId() != null) {
                imageMap.selectArea(getQuestion().getAnswer().getOptionId());
                selectedOptionId = getQuestion().getAnswer().getOptionId();
            }
        }

        @Override
        public void onBitmapFailed(Drawable errorDrawable) {}

        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {}
    }

    @Override
    protected List<SurveyAnswer> getAnswers() {
        List<SurveyAnswer> answers = new ArrayList<>();

        SurveyAnswer answer = new SurveyAnswer();
        answer.setOptionId(selectedOptionId);

        answer.setAnswerDateUTC(DateUtils.getCurrentDateTimeUTC());
        answer.setAnswerDateDTO(DateUtils.getCurrentDateTimeDTO());
        answer.setAnswerDateCTZ(TimeZone.getDefault().getID());
        answers.add(answer);

        return answers;
    }
}
