/*
 * Item subtype that adds a video id, display text and a path string. Nothing is validated, so
 * VideoPath is stored exactly as given and is null until set.
 */
package edu.misania.tachl.mobileCMS.models;

public class Video extends Item
{
    private int VideoId;
    private String VideoText;
    private String VideoPath;

    public int getVideoId()
    {
        return VideoId;
    }

    public void setVideoId(int videoId)
    {
        VideoId = videoId;
    }

    public String getVideoText()
    {
        return VideoText;
    }

    public void setVideoText(String videoText)
    {
        VideoText = videoText;
    }

    public String getVideoPath()
    {
        return VideoPath;
    }

    public void setVideoPath(String videoPath)
    {
        VideoPath = videoPath;
    }
}
