/*
 * Holds one survey's settings as a data object: its id, the session it belongs to, two behaviour
 * flags, a question count, and styling values for list rows, the selected row, buttons, the
 * progress bar, tooltips and feedback. Because the class extends Item, these fields sit on top of
 * whatever Item already carries. Every member is a field behind a getter and setter with no
 * checks, so each value is stored exactly as given. Styling values use boxed types, so an unset
 * value stays null instead of becoming zero.
 */
package edu.misania.tachl.mobileCMS.models;

/**
 * Inherits every member of Item and adds only the survey fields and accessors below.
 */
public class Survey extends Item {
    /**
     * A primitive int, so a survey built without calling setSurveyId reports 0, never null.
     */
    private int SurveyId;

    /**
     * Stays null until setSession is called.
     */
    private SurveySession Session;

    /**
     * Both flags are explicitly initialised to false, so a survey whose loader never sets them
     * keeps both off.
     */
    private boolean AutoSubmit = false;
    private boolean AllowRestart = false;
    /**
     * Only a stored count, 0 by default: no code here counts questions, so it holds whatever
     * setTotalQuestions last received.
     */
    private int TotalQuestions;

    // Styling
    private String ListColor;
    /**
     * Colours are kept as raw strings with no parsing or validation here, so any format check has
     * to happen where they are applied.
     */
    private String ListBackgroundColor;
    /**
     * Font ids and sizes are Integer, not int, so null means unset; unboxing a null one into an
     * int throws NullPointerException, so check for null before using it as a number.
     */
    private Integer ListFontId, ListFontSize;
    private String SelectedColor;
    private String SelectedBackgroundColor;
    /**
     * The icon type is an Integer code whose meaning this class does not define; like the other
     * numeric style values it may be null.
     */
    private Integer SelectedFontId, SelectedFontSize, SelectedIconType;
    private String SelectedIconColor;
    private String ButtonColor;
    private String ButtonBackgroundColor;
    private Integer ButtonFontId, ButtonFontSize;
    private String ProgressBarColor;
    private String ProgressBarBackgroundColor;
    /**
     * Alpha values are Float for the same reason: null marks an unset value and must be checked
     * before unboxing to float.
     */
    private Float ListBackgroundAlpha;
    private Float SelectedBackgroundAlpha;
    private Float ButtonBackgroundAlpha;
    private Float ProgressBarBackgroundAlpha;
    private String TooltipBackgroundColor;
    private Float TooltipBackgroundAlpha;
    private String TooltipColor;
    private Integer TooltipFontId, TooltipFontSize;
    private String FeedbackBackgroundColor;
    private Float FeedbackBackgroundAlpha;
    private String FeedbackColor;
    private Integer FeedbackFontId, FeedbackFontSize;

    public int getSurveyId() {
        return SurveyId;
    }

    public void setSurveyId(int surveyId) {
        this.SurveyId = surveyId;
    }

    public int getTotalQuestions() {
        return TotalQuestions;
    }

    public void setTotalQuestions(int totalQuestions) {
        this.TotalQuestions = totalQuestions;
    }

    public String getListColor() {
        return ListColor;
    }

    public void setListColor(String listColor) {
        this.ListColor = listColor;
    }

    public String getListBackgroundColor() {
        return ListBackgroundColor;
    }

    public void setListBackgroundColor(String listBackgroundColor) {
        ListBackgroundColor = listBackgroundColor;
    }

    public Integer getListFontId() {
        return ListFontId;
    }

    public void setListFontId(Integer listFontId) {
        ListFontId = listFontId;
    }

    public Integer getListFontSize() {
        return ListFontSize;
    }

    public void setListFontSize(Integer listFontSize) {
        ListFontSize = listFontSize;
    }

    public String getSelectedColor() {
        return SelectedColor;
    }

    public void setSelectedColor(String selectedColor) {
        SelectedColor = selectedColor;
    }

    public String getSelectedBackgroundColor() {
        return SelectedBackgroundColor;
    }

    public void setSelectedBackgroundColor(String selectedBackgroundColor) {
        SelectedBackgroundColor = selectedBackgroundColor;
    }

    public Integer getSelectedFontId() {
        return SelectedFontId;
    }

    public void setSelectedFontId(Integer selectedFontId) {
        SelectedFontId = selectedFontId;
    }

    public Integer getSelectedFontSize() {
        return SelectedFontSize;
    }

    public void setSelectedFontSize(Integer selectedFontSize) {
        SelectedFontSize = selectedFontSize;
    }

    public Integer getSelectedIconType() {
        return SelectedIconType;
    }

    public void setSelectedIconType(Integer selectedIconType) {
        SelectedIconType = selectedIconType;
    }

    public String getSelectedIconColor() {
        return SelectedIconColor;
    }

    public void setSelectedIconColor(String selectedIconColor) {
        SelectedIconColor = selectedIconColor;
    }

    public String getButtonColor() {
        return ButtonColor;
    }

    public void setButtonColor(String buttonColor) {
        ButtonColor = buttonColor;
    }

    public String getButtonBackgroundColor() {
        return ButtonBackgroundColor;
    }

    public void setButtonBackgroundColor(String buttonBackgroundColor) {
        ButtonBackgroundColor = buttonBackgroundColor;
    }

    public Integer getButtonFontId() {
        return ButtonFontId;
    }

    public void setButtonFontId(Integer buttonFontId) {
        ButtonFontId = buttonFontId;
    }

    public Integer getButtonFontSize() {
        return ButtonFontSize;
    }

    public void setButtonFontSize(Integer buttonFontSize) {
        ButtonFontSize = buttonFontSize;
    }

    public String getProgressBarColor() {
        return ProgressBarColor;
    }

    public void setProgressBarColor(String progressBarColor) {
        ProgressBarColor = progressBarColor;
    }

    public String getProgressBarBackgroundColor() {
        return ProgressBarBackgroundColor;
    }

    public void setProgressBarBackgroundColor(String progressBarBackgroundColor) {
        ProgressBarBackgroundColor = progressBarBackgroundColor;
    }

    public Float getListBackgroundAlpha() {
        return ListBackgroundAlpha;
    }

    public void setListBackgroundAlpha(Float listBackgroundAlpha) {
        ListBackgroundAlpha = listBackgroundAlpha;
    }

    public Float getSelectedBackgroundAlpha() {
        return SelectedBackgroundAlpha;
    }

    public void setSelectedBackgroundAlpha(Float selectedBackgroundAlpha) {
        SelectedBackgroundAlpha = selectedBackgroundAlpha;
    }

    public Float getButtonBackgroundAlpha() {
        return ButtonBackgroundAlpha;
    }

    public void setButtonBackgroundAlpha(Float buttonBackgroundAlpha) {
        ButtonBackgroundAlpha = buttonBackgroundAlpha;
    }

    public Float getProgressBarBackgroundAlpha() {
        return ProgressBarBackgroundAlpha;
    }

    public void setProgressBarBackgroundAlpha(Float progressBarBackgroundAlpha) {
        ProgressBarBackgroundAlpha = progressBarBackgroundAlpha;
    }

    /**
     * Reads AllowRestart, but this getter's name does not match its setter, setAllowRestart; code
     * that pairs accessors by name has to use these two together.
     */
    public boolean isRestartAllowed() {
        return AllowRestart;
    }

    public void setAllowRestart(boolean allowRestart) {
        AllowRestart = allowRestart;
    }

    /**
     * Reads AutoSubmit; like isRestartAllowed, this getter's name differs from its setter's,
     * setAutoSubmit.
     */
    public boolean isSubmitAuto() {
        return AutoSubmit;
    }

    public void setAutoSubmit(boolean autoSubmit) {
        AutoSubmit = autoSubmit;
    }

    /**
     * Tooltip and feedback styling follow the same pattern as the groups above: a colour string, a
     * Float alpha and an Integer font id and size, each nullable.
     */
    public String getTooltipColor() {
        return TooltipColor;
    }

    public void setTooltipColor(String tooltipColor) {
        TooltipColor = tooltipColor;
    }

    public String getTooltipBackgroundColor() {
        return TooltipBackgroundColor;
    }

    public void setTooltipBackgroundColor(String tooltipBackgroundColor) {
        TooltipBackgroundColor = tooltipBackgroundColor;
    }

    public Float getTooltipBackgroundAlpha() {
        return TooltipBackgroundAlpha;
    }

    public void setTooltipBackgroundAlpha(Float tooltipBackgroundAlpha) {
        TooltipBackgroundAlpha = tooltipBackgroundAlpha;
    }

    public Integer getTooltipFontId() {
        return TooltipFontId;
    }

    public void setTooltipFontId(Integer tooltipFontId) {
        TooltipFontId = tooltipFontId;
    }

    public Integer getTooltipFontSize() {
        return TooltipFontSize;
    }

    public void setTooltipFontSize(Integer tooltipFontSize) {
        TooltipFontSize = tooltipFontSize;
    }

    public String getFeedbackColor() {
        return FeedbackColor;
    }

    public void setFeedbackColor(String feedbackColor) {
        FeedbackColor = feedbackColor;
    }

    public String getFeedbackBackgroundColor() {
        return FeedbackBackgroundColor;
    }

    public void setFeedbackBackgroundColor(String feedbackBackgroundColor) {
        FeedbackBackgroundColor = feedbackBackgroundColor;
    }

    public Float getFeedbackBackgroundAlpha() {
        return FeedbackBackgroundAlpha;
    }

    public void setFeedbackBackgroundAlpha(Float feedbackBackgroundAlpha) {
        FeedbackBackgroundAlpha = feedbackBackgroundAlpha;
    }

    public Integer getFeedbackFontId() {
        return FeedbackFontId;
    }

    public void setFeedbackFontId(Integer feedbackFontId) {
        FeedbackFontId = feedbackFontId;
    }

    public Integer getFeedbackFontSize() {
        return FeedbackFontSize;
    }

    public void setFeedbackFontSize(Integer feedbackFontSize) {
        FeedbackFontSize = feedbackFontSize;
    }

    /**
     * Returns the stored session reference itself, so changes made through it affect the object
     * this survey holds; null until set.
     */
    public SurveySession getSession() {
        return Session;
    }

    public void setSession(SurveySession session) {
        Session = session;
    }
}
