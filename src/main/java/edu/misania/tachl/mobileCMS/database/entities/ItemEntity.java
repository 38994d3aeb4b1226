/*
 * Maps one row of the Items table, the parent row that forms, memory games, item logic and item
 * navigation rows refer to by ItemId. It carries the item's type, name and optional template,
 * header text and image, optional header, back-button and body design settings, creation and
 * last-update stamps, and a deleted flag. It has no foreign keys itself, so items can be inserted
 * in any order, but each must exist before any row that references it, and its deletion is blocked
 * while such rows remain.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

import org.joda.time.DateTime;

/**
 * Room derives each column name from its field name, so ItemId here is the exact string that the
 * parentColumns of the other entities name; renaming the field breaks those references when the
 * schema is built.
 */
@Entity(tableName = "Items")
public class ItemEntity {
    @PrimaryKey
    private int ItemId;
    private int ItemTypeId;
    private String Name;
    /**
     * TemplateId is nullable, unlike ItemTypeId, so an item may have no template while its type is
     * always stored, defaulting to 0 when never set.
     */
    private Integer TemplateId;

    // Header
    private String HeaderTitle;
    private String HeaderImage;

    // Header Custom Design Settings
    private Integer HeaderFontId;
    private Integer HeaderFontSize;
    private String HeaderColor;
    private String HeaderBackgroundColor;
    private String HeaderBackgroundImage;
    /**
     * The alpha settings are boxed Float so null can mean unset; no range is checked when they are
     * assigned.
     */
    private Float HeaderBackgroundAlpha;
    private Float HeaderBackgroundImageAlpha;
    /**
     * Stored as bare integer codes with no check against a set of allowed values.
     */
    private Integer HeaderEffect;
    private Integer BackButtonType;
    private String BackButtonColor;
    private String BackButtonBackgroundColor;
    private Float BackButtonBackgroundAlpha;

    // Body Design Settings
    private Integer BodyFontId;
    private Integer BodyFontSize;
    private String BodyColor;
    private String BodyBackgroundColor;
    /**
     * Portrait and landscape images are independent columns; either may be null while the other is
     * set.
     */
    private String BodyBackgroundPortraitImage;
    private String BodyBackgroundLandscapeImage;
    private Float BodyBackgroundAlpha;
    private Float BodyBackgroundImageAlpha;

    /**
     * Room cannot store a Joda DateTime by itself, so these two fields depend on a type converter
     * registered on the database to turn them into a storable column type; without one the schema
     * does not compile.
     */
    private DateTime CreatedDateUTC;
    /**
     * CreatedById and LastUpdatedById are plain strings with no foreign key to any table here.
     */
    private String CreatedById;
    private DateTime LastUpdatedDateUTC;
    private String LastUpdatedById;
    /**
     * Deleted is a stored flag that leaves the row in place, so rows pointing at this item keep a
     * valid parent after it is set.
     */
    private boolean Deleted;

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

    public Float getHeaderBackgroundAlpha() {
        return HeaderBackgroundAlpha;
    }

    public void setHeaderBackgroundAlpha(Float headerBackgroundAlpha) {
        HeaderBackgroundAlpha = headerBackgroundAlpha;
    }

    public Float getHeaderBackgroundImageAlpha() {
        return HeaderBackgroundImageAlpha;
    }

    public void setHeaderBackgroundImageAlpha(Float headerBackgroundImageAlpha) {
        HeaderBackgroundImageAlpha = headerBackgroundImageAlpha;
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

    public Float getBackButtonBackgroundAlpha() {
        return BackButtonBackgroundAlpha;
    }

    public void setBackButtonBackgroundAlpha(Float backButtonBackgroundAlpha) {
        BackButtonBackgroundAlpha = backButtonBackgroundAlpha;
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

    public Float getBodyBackgroundAlpha() {
        return BodyBackgroundAlpha;
    }

    public void setBodyBackgroundAlpha(Float bodyBackgroundAlpha) {
        BodyBackgroundAlpha = bodyBackgroundAlpha;
    }

    public Float getBodyBackgroundImageAlpha() {
        return BodyBackgroundImageAlpha;
    }

    public void setBodyBackgroundImageAlpha(Float bodyBackgroundImageAlpha) {
        BodyBackgroundImageAlpha = bodyBackgroundImageAlpha;
    }

    public DateTime getCreatedDateUTC() {
        return CreatedDateUTC;
    }

    /**
     * Joda DateTime is immutable, so the stored reference cannot be changed through the caller's
     * copy.
     */
    public void setCreatedDateUTC(DateTime createdDateUTC) {
        CreatedDateUTC = createdDateUTC;
    }

    public String getCreatedById() {
        return CreatedById;
    }

    public void setCreatedById(String createdById) {
        CreatedById = createdById;
    }

    public DateTime getLastUpdatedDateUTC() {
        return LastUpdatedDateUTC;
    }

    public void setLastUpdatedDateUTC(DateTime lastUpdatedDateUTC) {
        LastUpdatedDateUTC = lastUpdatedDateUTC;
    }

    public String getLastUpdatedById() {
        return LastUpdatedById;
    }

    public void setLastUpdatedById(String lastUpdatedById) {
        LastUpdatedById = lastUpdatedById;
    }

    public boolean isDeleted() {
        return Deleted;
    }

    public void setDeleted(boolean deleted) {
        Deleted = deleted;
    }
}
