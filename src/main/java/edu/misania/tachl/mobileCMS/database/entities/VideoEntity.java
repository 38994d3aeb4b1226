/*
 * Maps one row of the Videos table for Room, holding a video's text and path. The row's id is also
 * declared as a foreign key to ItemEntity's ItemId, so each video shares its id with one item row.
 */
package edu.misania.tachl.mobileCMS.database.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.ForeignKey;
import android.arch.persistence.room.PrimaryKey;

@Entity(tableName = "Videos", foreignKeys = @ForeignKey(entity = ItemEntity.class, parentColumns = "ItemId", childColumns = "VideoId"))
public class VideoEntity {
    @PrimaryKey
    private int VideoId;
    private String VideoText;
    private String VideoPath;

    public int getVideoId() {
        return VideoId;
    }
    public void setVideoId(int videoId) {
        VideoId = videoId;
    }
    public String getVideoText() {
        return VideoText;
    }
    public void setVideoText(String videoText) {
        VideoText = videoText;
    }
    public String getVideoPath() {
        return VideoPath;
    }
    public void setVideoPath(String videoPath) {
        VideoPath = videoPath;
    }
}
