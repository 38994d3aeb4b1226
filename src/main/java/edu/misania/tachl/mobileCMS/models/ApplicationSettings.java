/*
 * Holds application-wide settings: a name, the root item's id and type id, an optional theme id,
 * and styling for the header, the back and menu buttons, the body and generic buttons. Colors and
 * images are strings. Font ids, the header effect, the button types and the separator type are
 * nullable Integer values. Only the two root item fields are primitive ints, so they read 0 when
 * unset while every other field reads null. Each property is a plain getter and setter with no
 * checks or defaults.
 */
package edu.misania.tachl.mobileCMS.models;

public class ApplicationSettings
{
    private String ApplicationName;    
    
    /**
     * RootItemId and RootItemTypeId are both primitive ints, so a missing root item cannot be told
     * apart from one whose values are 0.
     */
    private int RootItemId;
    
    private int RootItemTypeId;
    
    /**
     * ThemeId is nullable, so settings may carry no theme at all.
     */
    private Integer ThemeId;
    
    private String HeaderTitle;
    
    /**
     * HeaderImage and HeaderBackgroundImage are separate strings. The header also has its own
     * title, font id, text and background colors and an effect code.
     */
    private String HeaderImage;
    
    private Integer HeaderFontId; 
    
    private String HeaderColor;
    
    private String HeaderBackgroundColor;
    
    private String HeaderBackgroundImage;
    
    /**
     * HeaderEffect, BackButtonType, MenuButtonType and BodySeparatorType are Integer codes stored
     * without interpretation. Null means that no value was given.
     */
    private Integer HeaderEffect;
    
    /**
     * The back and menu buttons each get a type code plus a text color and a background color, in
     * matching fields.
     */
    private Integer BackButtonType;
    
    private String BackButtonColor;
    
    private String BackButtonBackgroundColor;
    
    private Integer MenuButtonType;
    
    private String MenuButtonColor;
    
    private String MenuButtonBackgroundColor;

    /**
     * Body styling covers the font id, text color, background color, background image, and a
     * separator type and color.
     */
    private Integer BodyFontId;
    
    private String BodyColor;
    
    private String BodyBackgroundColor;
    
    private String BodyBackgroundImage;
    
    private Integer BodySeparatorType;
    
    private String BodySeparatorColor;
    
    /**
     * ButtonColor and ButtonBackgroundColor are general button colors, separate from the back and
     * menu button fields.
     */
    private String ButtonColor;
    
    private String ButtonBackgroundColor;
    
    public String getApplicationName() {
        return ApplicationName;
    }

    public void setApplicationName(String applicationName) {
        ApplicationName = applicationName;
    }

    public int getRootItemId() {
        return RootItemId;
    }

    public void setRootItemId(int rootItemId) {
        RootItemId = rootItemId;
    }

    public int getRootItemTypeId() {
        return RootItemTypeId;
    }

    public void setRootItemTypeId(int rootItemTypeId) {
        RootItemTypeId = rootItemTypeId;
    }

    /**
     * Unboxing a null ThemeId into an int throws NullPointerException, so check for null before
     * comparing with a primitive.
     */
    public Integer getThemeId() {
        return ThemeId;
    }

    public void setThemeId(Integer themeId) {
        ThemeId = themeId;
    }

    public String getHeaderTitle() {
        return HeaderTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        HeaderTitle = headerTitle;
    }

    public String getHeaderImage() {
        return HeaderImage;
    }

    public void setHeaderImage(String headerImage) {
        HeaderImage = headerImage;
    }

    public Integer getHeaderFontId() {
        return HeaderFontId;
    }

    public void setHeaderFontId(Integer headerFontId) {
        HeaderFontId = headerFontId;
    }

    public String getHeaderColor() {
        return HeaderColor;
    }

    public void setHeaderColor(String headerColor) {
        HeaderColor = headerColor;
    }

    public String getHeaderBackgroundColor() {
        return HeaderBackgroundColor;
    }

    public void setHeaderBackgroundColor(String headerBackgroundColor) {
        HeaderBackgroundColor = headerBackgroundColor;
    }

    public String getHeaderBackgroundImage() {
        return HeaderBackgroundImage;
    }

    public void setHeaderBackgroundImage(String headerBackgroundImage) {
        HeaderBackgroundImage = headerBackgroundImage;
    }

    public Integer getHeaderEffect() {
        return HeaderEffect;
    }

    public void setHeaderEffect(Integer headerEffect) {
        HeaderEffect = headerEffect;
    }

    public Integer getBackButtonType() {
        return BackButtonType;
    }

    public void setBackButtonType(Integer backButtonType) {
        BackButtonType = backButtonType;
    }

    public String getBackButtonColor() {
        return BackButtonColor;
    }

    public void setBackButtonColor(String backButtonColor) {
        BackButtonColor = backButtonColor;
    }

    public String getBackButtonBackgroundColor() {
        return BackButtonBackgroundColor;
    }

    public void setBackButtonBackgroundColor(String backButtonBackgroundColor) {
        BackButtonBackgroundColor = backButtonBackgroundColor;
    }

    public Integer getMenuButtonType() {
        return MenuButtonType;
    }

    public void setMenuButtonType(Integer menuButtonType) {
        MenuButtonType = menuButtonType;
    }

    public String getMenuButtonColor() {
        return MenuButtonColor;
    }

    public void setMenuButtonColor(String menuButtonColor) {
        MenuButtonColor = menuButtonColor;
    }

    public String getMenuButtonBackgroundColor() {
        return MenuButtonBackgroundColor;
    }

    public void setMenuButtonBackgroundColor(String menuButtonBackgroundColor) {
        MenuButtonBackgroundColor = menuButtonBackgroundColor;
    }

    public Integer getBodyFontId() {
        return BodyFontId;
    }

    public void setBodyFontId(Integer bodyFontId) {
        BodyFontId = bodyFontId;
    }

    public String getBodyColor() {
        return BodyColor;
    }

    public void setBodyColor(String bodyColor) {
        BodyColor = bodyColor;
    }

    public String getBodyBackgroundColor() {
        return BodyBackgroundColor;
    }

    public void setBodyBackgroundColor(String bodyBackgroundColor) {
        BodyBackgroundColor = bodyBackgroundColor;
    }

    public String getBodyBackgroundImage() {
        return BodyBackgroundImage;
    }

    public void setBodyBackgroundImage(String bodyBackgroundImage) {
        BodyBackgroundImage = bodyBackgroundImage;
    }

    public Integer getBodySeparatorType() {
        return BodySeparatorType;
    }

    public void setBodySeparatorType(Integer bodySeparatorType) {
        BodySeparatorType = bodySeparatorType;
    }

    public String getBodySeparatorColor() {
        return BodySeparatorColor;
    }

    public void setBodySeparatorColor(String bodySeparatorColor) {
        BodySeparatorColor = bodySeparatorColor;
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
}
