/*
 * Describes one screen of content as a serializable bean. It holds the screen's identity (ItemId,
 * ItemTypeId, Name, TemplateId), two placement flags (FirstItem, RootItem), and styling for the
 * nav bar, back button, header and body. It also holds header and footer text, plus links to
 * toolbar items, actions, a Navigation and a following Item. Every accessor reads or writes one
 * field with no checks or defaults. Subclasses such as MemoryGame add their own fields on top of
 * these.
 */
package edu.misania.tachl.mobileCMS.models;

import java.io.Serializable;
import java.util.List;

public class Item implements Serializable{
    private int ItemId;
    private int ItemTypeId;
    private String Name;
    /**
     * TemplateId and the other Integer and Float fields are boxed so that an unset value stays
     * null. Code that unboxes one, for example int size = getBodyFontSize(), throws
     * NullPointerException when the value was never set.
     */
    private Integer TemplateId;
    
    /**
     * Primitive booleans default to false, so an Item whose flags were never set counts as neither
     * first nor root.
     */
    private boolean FirstItem;
    private boolean RootItem;
    
    /**
     * NavBarTitle is a separate string from Name and HeaderTitle. Nothing here falls back from one
     * to another when one is null.
     */
    private String NavBarTitle;
    private Integer NavBarFontId;
    private Integer NavBarFontSize;
    /**
     * Colors, like the image fields, are held as raw strings. Nothing here parses them or checks
     * their format.
     */
    private String NavBarColor;
    private String NavBarBackgroundColor;
    private String NavBarBackgroundImage;
    /**
     * NavBarEffect and BackButtonType are Integer codes stored and returned as given, with no
     * range check and no enum lookup in this class.
     */
    private Integer NavBarEffect;
    /**
     * Alpha values are Float and are stored exactly as passed, with no clamping to any range.
     */
    private Float NavBarBackgroundAlpha;

    private Integer BackButtonType;
    private String BackButtonColor;
    private String BackButtonBackgroundColor;
    private Float BackButtonBackgroundAlpha;
    
    private Integer HeaderFontId;
    private Integer HeaderFontSize;
    private String HeaderColor;
    
    private Integer BodyFontId;
    private Integer BodyFontSize;
    private String BodyColor;
    private String BodyBackgroundColor;
    private Float BodyBackgroundAlpha;
    private Float BodyBackgroundImageAlpha;
    /**
     * Portrait and landscape background images are kept as two separate strings. Nothing here
     * picks between them or falls back from one to the other.
     */
    private String BodyBackgroundPortraitImage;
    private String BodyBackgroundLandscapeImage;
    
    /**
     * Header and Footer are independent strings. Either may be null or empty, and neither affects
     * HeaderTitle.
     */
    private String Header;
    private String Footer;
    
    private String HeaderTitle;


    /**
     * ToolbarItems and Actions are null until set, not empty lists, so code that iterates them
     * must check for null first. The setters store the caller's list reference without copying.
     */
    private List<ToolbarItem> ToolbarItems;
    private List<ItemAction> Actions;
    /**
     * The field has the same name as its type Navigation. Java resolves a type name and a field
     * name separately, so both uses compile.
     */
    private Navigation Navigation;
    /**
     * NextItem points to another Item, so Items can form a chain. Default Java serialization of
     * one Item also writes the whole chain after it. A chain that loops back is written with
     * back-references to objects already written, so it does not recurse endlessly.
     */
    private Item NextItem;

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public int getItemTypeId() {
        return ItemTypeId;
    }

    public void setItemTypeId(int itemTypeId) {
        ItemTypeId = itemTypeId;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getTemplateId() {
        return TemplateId;
    }

    public void setTemplateId(Integer templateId) {
        TemplateId = templateId;
    }

    public String getNavBarTitle() {
        return NavBarTitle;
    }

    public void setNavBarTitle(String navBarTitle) {
        NavBarTitle = navBarTitle;
    }

    public Integer getNavBarFontId() {
        return NavBarFontId;
    }

    public void setNavBarFontId(Integer navBarFontId) {
        NavBarFontId = navBarFontId;
    }

    public Integer getNavBarFontSize() {
        return NavBarFontSize;
    }

    public void setNavBarFontSize(Integer navBarFontSize) {
        NavBarFontSize = navBarFontSize;
    }

    public String getNavBarColor() {
        return NavBarColor;
    }

    public void setNavBarColor(String navBarColor) {
        NavBarColor = navBarColor;
    }

    public String getNavBarBackgroundColor() {
        return NavBarBackgroundColor;
    }

    public void setNavBarBackgroundColor(String navBarBackgroundColor) {
        NavBarBackgroundColor = navBarBackgroundColor;
    }

    public String getNavBarBackgroundImage() {
        return NavBarBackgroundImage;
    }

    public void setNavBarBackgroundImage(String navBarBackgroundImage) {
        NavBarBackgroundImage = navBarBackgroundImage;
    }

    public Integer getNavBarEffect() {
        return NavBarEffect;
    }

    public void setNavBarEffect(Integer navBarEffect) {
        NavBarEffect = navBarEffect;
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

    public Integer getBodyFontId() {
        return BodyFontId;
    }

    public void setBodyFontId(Integer bodyFontId) {
        BodyFontId = bodyFontId;
    }

    public Integer getBodyFontSize() {
        return BodyFontSize;
    }

    public void setBodyFontSize(Integer bodyFontSize) {
        BodyFontSize = bodyFontSize;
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

    public Item getNextItem() {
        return NextItem;
    }

    public void setNextItem(Item nextItem) {
        NextItem = nextItem;
    }

    public List<ToolbarItem> getToolbarItems() {
        return ToolbarItems;
    }

    public void setToolbarItems(List<ToolbarItem> toolbarItems) {
        ToolbarItems = toolbarItems;
    }

    public Navigation getNavigation() {
        return Navigation;
    }

    public void setNavigation(Navigation navigation) {
        Navigation = navigation;
    }

    public Float getNavBarBackgroundAlpha() {
        return NavBarBackgroundAlpha;
    }

    public void setNavBarBackgroundAlpha(Float navBarBackgroundAlpha) {
        NavBarBackgroundAlpha = navBarBackgroundAlpha;
    }

    public Float getBackButtonBackgroundAlpha() {
        return BackButtonBackgroundAlpha;
    }

    public void setBackButtonBackgroundAlpha(Float backButtonBackgroundAlpha) {
        BackButtonBackgroundAlpha = backButtonBackgroundAlpha;
    }

    public Float getBodyBackgroundAlpha() {
        return BodyBackgroundAlpha;
    }

    public void setBodyBackgroundAlpha(Float bodyBackgroundAlpha) {
        BodyBackgroundAlpha = bodyBackgroundAlpha;
    }

    public List<ItemAction> getActions() {
        return Actions;
    }

    public void setActions(List<ItemAction> actions) {
        Actions = actions;
    }

    public Float getBodyBackgroundImageAlpha() {
        return BodyBackgroundImageAlpha;
    }

    public void setBodyBackgroundImageAlpha(Float bodyBackgroundImageAlpha) {
        BodyBackgroundImageAlpha = bodyBackgroundImageAlpha;
    }

    public String getBodyBackgroundPortraitImage() {
        return BodyBackgroundPortraitImage;
    }

    public void setBodyBackgroundPortraitImage(String bodyBackgroundPortraitImage) {
        BodyBackgroundPortraitImage = bodyBackgroundPortraitImage;
    }

    public String getBodyBackgroundLandscapeImage() {
        return BodyBackgroundLandscapeImage;
    }

    public void setBodyBackgroundLandscapeImage(String bodyBackgroundLandscapeImage) {
        BodyBackgroundLandscapeImage = bodyBackgroundLandscapeImage;
    }

    public boolean isFirstItem() {
        return FirstItem;
    }

    public void setFirstItem(boolean firstItem) {
        FirstItem = firstItem;
    }

    public boolean isRootItem() {
        return RootItem;
    }

    public void setRootItem(boolean rootItem) {
        RootItem = rootItem;
    }

    public String getHeader() {
        return Header;
    }

    public void setHeader(String header) {
        Header = header;
    }

    public String getFooter() {
        return Footer;
    }

    public void setFooter(String footer) {
        Footer = footer;
    }

    public String getHeaderTitle() {
        return HeaderTitle;
    }

    public void setHeaderTitle(String headerTitle) {
        HeaderTitle = headerTitle;
    }

    public Integer getHeaderFontId() {
        return HeaderFontId;
    }

    public void setHeaderFontId(Integer headerFontId) {
        HeaderFontId = headerFontId;
    }

    public Integer getHeaderFontSize() {
        return HeaderFontSize;
    }

    public void setHeaderFontSize(Integer headerFontSize) {
        HeaderFontSize = headerFontSize;
    }

    public String getHeaderColor() {
        return HeaderColor;
    }

    public void setHeaderColor(String headerColor) {
        HeaderColor = headerColor;
    }
}
